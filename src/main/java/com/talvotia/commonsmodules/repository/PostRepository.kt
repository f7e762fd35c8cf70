/*
 * Fetches one post by its slug through the injected PostApi; nothing is cached.
 */
package com.talvotia.commonsmodules.repository

import com.talvotia.commonsmodules.api.response.SinglePostResponse
import com.talvotia.commonsmodules.network.api.PostApi
import kotlinx.coroutines.Deferred
import retrofit2.Response

/**
 * Référentiel pour récupérer les publications depuis le réseau
 */
class PostRepository(private val apiService: PostApi) {

    /**
     * Returns the call's Deferred without awaiting it, so the caller must await it and inspect the
     * Response itself.
     */
    fun fetchPost(postSlug: String): Deferred<Response<SinglePostResponse>> {
        return apiService.getPostBySlug(postSlug)
    }
}
