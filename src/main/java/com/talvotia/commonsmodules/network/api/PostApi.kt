/*
 * The read endpoints return Deferred<Response<...>> for awaiting, while comment submission returns
 * a plain Call that the caller must enqueue or execute.
 */
package com.talvotia.commonsmodules.network.api

import com.talvotia.commonsmodules.api.response.MostReadsResponse
import com.talvotia.commonsmodules.api.response.PostsResponse
import com.talvotia.commonsmodules.api.response.SinglePostResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The site's JSON API.
 */
interface PostApi {
    /**
     * The path has no leading slash, so it resolves under the base URL's path; limit goes out as
     * the count query.
     */
    @GET("api/get_recent_posts/")
    fun getRecentPosts(@Query("count") limit: Int): Deferred<Response<PostsResponse>>

    @GET("api/get_post/")
    fun getPostBySlug(@Query("slug") slug: String): Deferred<Response<SinglePostResponse>>

    /**
     * Same endpoint as getPostBySlug; only the query key differs, id instead of slug.
     */
    @GET("api/get_post/")
    fun getPostById(@Query("id") id: Long): Deferred<Response<SinglePostResponse>>

    @GET("api/get_most_read_today/")
    fun getMostReadToday(@Query("count") count: Int): Deferred<Response<MostReadsResponse>>

    /**
     * The body's "status" is "ok", or "pending" while the comment awaits moderation.
     */
    @FormUrlEncoded
    @POST("api/respond/submit_comment/")
    fun submitComment(
        @Field("post_id") post_id: String,
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("content") content: String
    ): Call<JsonObject>
}
