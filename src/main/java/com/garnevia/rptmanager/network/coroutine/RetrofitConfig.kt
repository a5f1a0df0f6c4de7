/*
 * Built once against ApiService.SERVER_URL_CENTER on first access; SYNCHRONIZED makes concurrent
 * first reads share one instance.
 */
package com.garnevia.rptmanager.network.coroutine

/**
 * This is a separate ApiService with its own OkHttpClient, apart from CoroutineNetManager's.
 */
val apiLoginService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.createApi(ApiService::class.java,ApiService.SERVER_URL_CENTER)
}
