/*
 * One Retrofit endpoint whose path segments and query values all come from the caller, returning a
 * Deferred response for awaiting.
 */
package com.talvotia.commonsmodules.network.api

import com.talvotia.commonsmodules.api.response.YoutubeVideosResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The video API: a channel's videos, newest first.
 */
interface YoutubeApi {
    /**
     * version and search fill the two path segments, e.g. "v3" and "search" give
     * youtube/v3/search; every query value, including maxResults, is sent as a string as given.
     */
    @GET("youtube/{version}/{search}")
    fun getChannelVideos(
        @Path("version") version: String,
        @Path("search") search: String,
        @Query("part") part: String,
        @Query("type") type: String,
        @Query("channelId") channelId: String,
        @Query("maxResults") maxResults: String,
        @Query("key") key: String,
        @Query("q") query: String
    ): Deferred<Response<YoutubeVideosResponse>>
}
