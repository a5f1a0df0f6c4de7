/*
 * A lazily made singleton, configured through chained setters, that fetches for the request
 * objects post and downLoad create. call reads mRetryCount when it is invoked, but the base URL
 * and common headers only when its Observable runs. All requests share one OkHttp client.
 */
package com.garnevia.rptmanager.network_file;

import android.app.Application;

import com.garnevia.rptmanager.network_file.model.HttpHeaders;
import com.garnevia.rptmanager.network_file.request.DownloadRequest;
import com.garnevia.rptmanager.network_file.request.PostRequest;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * File uploads (post) and downloads (downLoad): one OkHttp client, the base URL that relative
 * addresses resolve against, headers sent with every request, and how many times a request is
 * tried again after a network failure.
 */
public final class RetrofitManagers {

    /**
     * Seconds, used alike for the connect, read and write timeouts.
     */
    private static final long TIMEOUT = 60;

    private static Application sContext;
    private static RetrofitManagers sInstance;

    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .build();
    private final HttpHeaders mCommonHeaders = new HttpHeaders();
    private String mBaseUrl;
    private int mRetryCount;

    private RetrofitManagers() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    /**
     * Synchronized so that concurrent first calls make only one instance.
     */
    public static synchronized RetrofitManagers getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitManagers();
        }
        return sInstance;
    }

    public RetrofitManagers setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }

    public RetrofitManagers setRetryCount(int retryCount) {
        mRetryCount = retryCount;
        return this;
    }

    public RetrofitManagers addCommonHeaders(HttpHeaders headers) {
        // A name already present gets the new value and keeps its first position.
        mCommonHeaders.headersMap.putAll(headers.headersMap);
        return this;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    /**
     * The response to the request for url (absolute, or relative to the base URL), fetched on the
     * io thread with the common headers and tried again after a network failure.
     */
    public Observable<Response> call(String url, Request.Builder request) {
        // retry runs the whole callable again up to mRetryCount more times, and only after an
        // IOException. A count of 2 allows 3 attempts, and the default 0 allows one.
        return Observable.fromCallable(() -> {
            // With no base URL the url must be absolute. Otherwise it resolves as a relative
            // reference: a base ending in /api/ with files/a.zip gives /api/files/a.zip, while
            // /files/a.zip drops /api/.
            HttpUrl resolved = mBaseUrl == null ? HttpUrl.get(url) : HttpUrl.get(mBaseUrl).resolve(url);
            if (resolved == null) {
                throw new IOException("bad address " + url);
            }
            for (Map.Entry<String, String> header : mCommonHeaders.headersMap.entrySet()) {
                // Builder.header replaces a header of the same name set by the caller, so the
                // common headers win.
                request.header(header.getKey(), header.getValue());
            }
            // Blocks until the response arrives, hence the io scheduler. An unsuccessful status is
            // still a normal result, and the caller closes the body.
            return mClient.newCall(request.url(resolved).build()).execute();
        }).subscribeOn(Schedulers.io()).retry(mRetryCount, e -> e instanceof IOException);
    }
}
