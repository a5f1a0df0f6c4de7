/*
 * Builds one Retrofit instance per object as soon as the object is created. The instance
 * initializer calls createOkHttpClient, which assembles an OkHttp client with logging, fixed
 * timeouts, a header network interceptor and TLS set up through sslSocketFactory and the inner
 * LauncherTrust. LauncherTrust passes every certificate check to the platform's default X509 trust
 * manager, which systemTrustManager finds. Retrofit then combines that client with the base URL
 * from Constants, RxJava 2 call adapters and Gson conversion.
 */
package com.garnevia.manager.network;

import android.util.Log;

import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;
import com.garnevia.rptmanager.Constants;
import com.garnevia.rptmanager.network.SSLSocketClient;
import com.garnevia.rptmanager.network.interceptor.HeaderInterceptor;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitConfig {

    //请求超时时间
    private static final long TIMEOUT =  30 * 1000;

    /**
     * Protected so subclasses can read it. The instance initializer below assigns it once, before
     * any constructor body runs.
     */
    protected Retrofit mRetrofit;

    {
        // Runs for every new instance, so each object builds its own OkHttp client and Retrofit.
        // Retrofit resolves relative endpoint paths against BASE_HTTPS_URLS.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_HTTPS_URLS)
                .client(createOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * 构建OkHttpClient
     */
    private OkHttpClient createOkHttpClient() {

        // The same instance is the only TrustManager inside the SSLContext and is also the trust
        // manager OkHttp is given, so both apply the same checks.
        final LauncherTrust trustManager = new LauncherTrust();

        synchronized (this) {
            LoggingInterceptor logger = new LoggingInterceptor.Builder()
                    .setLevel(Level.BASIC)
                    .log(Log.VERBOSE)
                    .build();

            // Application interceptors run in the order they are added, and network interceptors
            // run after them. HeaderInterceptor therefore runs after the logger, so any change it
            // makes is not in that log. Each timeout is 30 * 1000 = 30000 ms, or 30 seconds.
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request originalRequest = chain.request();
                            Request newRequest = originalRequest.newBuilder()
                                    .build();
                            return chain.proceed(newRequest);
                        }
                    })
                    .addInterceptor(logger)
                    .retryOnConnectionFailure(true)
                    .connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                    .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                    .sslSocketFactory(sslSocketFactory(trustManager), trustManager)
                    .addNetworkInterceptor(new HeaderInterceptor());

            // Below Android 10 (API 29), the factory set above is replaced by the one from
            // SSLSocketClient, using the overload that takes no trust manager.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory());
            }


            return builder.build();
        }

    }

    /**
     * 创建 SSLSocketFactory
     *
     * @param trustManager 信任管理器
     * @return SSL 套接字工厂
     */
    SSLSocketFactory sslSocketFactory(LauncherTrust trustManager) {
        // Builds a context whose only trust manager is the one passed in, seeded by a fresh
        // SecureRandom.
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            // On failure the stack trace is printed and null is returned, and the caller passes
            // that straight to the builder.
            e.printStackTrace();
            return null;
        }
    }

    // 取系统默认的证书信任管理器，取不到时返回 null
    private static X509TrustManager systemTrustManager() {
        try {
            // Initialising with a null KeyStore makes the factory use the platform's default trust
            // store.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Returns the first X509TrustManager found. If there is none, or the lookup throws,
            // the method returns null.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 为安全证书创建信任管理器
    class LauncherTrust implements X509TrustManager {

        // 证书校验交给系统默认的信任管理器
        private final X509TrustManager mSystemTrust = systemTrustManager();

        /**
         * If no system trust manager was found, both checks throw, so no certificate chain is
         * accepted. Otherwise the chain and auth type are passed on unchanged.
         */
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (mSystemTrust == null) {
                throw new CertificateException("No system trust manager");
            }
            mSystemTrust.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (mSystemTrust == null) {
                throw new CertificateException("No system trust manager");
            }
            mSystemTrust.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // With no system trust manager, this returns an empty array rather than null.
            if (mSystemTrust == null) {
                return new X509Certificate[0];
            }
            return mSystemTrust.getAcceptedIssuers();
        }
    }
}
