// Stand-in for com.ihsanbal.logging.LoggingInterceptor (library not served): hands on to okhttp3's
// HttpLoggingInterceptor, writing each line to android.util.Log at the chosen priority.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor implements Interceptor {

    private final HttpLoggingInterceptor delegate;

    private LoggingInterceptor(Builder builder) {
        int priority = builder.priority;
        // The library prints its own boxed layout for each request and response; these lines are
        // okhttp3's HttpLoggingInterceptor output, laid out differently.
        delegate = new HttpLoggingInterceptor(message -> Log.println(priority, "LoggingI", message));
        delegate.setLevel(HttpLoggingInterceptor.Level.valueOf(builder.level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }

    public static class Builder {
        private Level level = Level.BASIC;
        private int priority = Log.INFO;

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
