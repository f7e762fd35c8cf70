/*
 * Each create call builds a new Retrofit with Gson parsing and the coroutine call adapter, which
 * lets interface methods return Deferred<Response<...>>; AppConfig.instance is read at each call.
 */
package com.talvotia.commonsmodules.network

import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.network.api.PostApi
import com.talvotia.commonsmodules.network.api.YoutubeApi
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the API clients on the base URLs that AppConfig holds.
 */
class ApiFactory {

    /**
     * Retrofit requires baseUrl to end with a slash, otherwise build throws.
     */
    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

    fun createPostApi(): PostApi = retrofit(AppConfig.instance.baseUrl).create(PostApi::class.java)

    fun createYoutubeApi(): YoutubeApi = retrofit(AppConfig.instance.youtubeBaseUrl).create(YoutubeApi::class.java)
}
