/*
 * Builds Retrofit service proxies that parse JSON with Gson over an OkHttp client. Each createApi
 * call makes a new Retrofit and a new client, so a service should be created once and kept, as
 * CoroutineNetManager does.
 */
package com.garnevia.rptmanager.network.coroutine

import com.google.gson.GsonBuilder
import com.garnevia.rptmanager.network.interceptor.HeaderInterceptor

import java.util.concurrent.TimeUnit

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi private constructor(){

    fun <T> createApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .create()
                )
            )
            .client(getOkHttpClient())
            .build()
        return retrofit.create(serviceClass)
    }

    private fun getOkHttpClient(): OkHttpClient {
        // RetrofitUrlManager wraps the builder so the base URL can be switched at run time.
        // Redirects are not followed, and every request goes through HeaderInterceptor.
        return RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
            .retryOnConnectionFailure(true)
            .followRedirects(false)
            .addInterceptor(HeaderInterceptor())
            .connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            .build()
    }

    companion object {
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }

        // Connect, write and read timeout in milliseconds
        val TIMEOUT = 30L * 1000
    }
}
