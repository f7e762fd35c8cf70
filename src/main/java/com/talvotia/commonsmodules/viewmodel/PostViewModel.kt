/*
 * Fetches one post by id into a Resource-wrapped LiveData and builds comment-submission calls. The
 * nested factory passes the PostApi it holds to each PostViewModel it creates, and
 * getSinglePostById uses that api. addComment ignores it and builds its own PostApi, so the two
 * requests can go through differently configured clients. No state is kept between calls; every
 * result is returned to the caller.
 */
package com.talvotia.commonsmodules.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talvotia.commonsmodules.api.response.SinglePostResponse
import com.talvotia.commonsmodules.helpers.awaitResult
import com.talvotia.commonsmodules.helpers.getOrThrow
import com.talvotia.commonsmodules.helpers.handleException
import com.talvotia.commonsmodules.models.Resource
import com.talvotia.commonsmodules.network.ApiFactory
import com.talvotia.commonsmodules.network.api.PostApi
import com.google.gson.JsonObject
import retrofit2.Call
import java.net.UnknownHostException

class PostViewModel(private val apiService: PostApi) : ViewModel() {

    class PostViewModelFactory(private var apiService: PostApi) : ViewModelProvider.NewInstanceFactory() {

        override fun<T : ViewModel> create(modelClass: Class<T>): T {
            // Always builds a PostViewModel whatever modelClass is requested, so the cast is
            // unchecked.
            return PostViewModel(  apiService) as T
        }
    }

    /**
     * Returns a new LiveData per call, already holding its value on success; setting value
     * requires the main thread. A failure posts an error.
     */
    suspend fun getSinglePostById(id: Long): MutableLiveData<Resource<SinglePostResponse>> {
        val postLiveData = MutableLiveData<Resource<SinglePostResponse>>()
        try {

            // Any exception thrown while awaiting the call or unwrapping its result skips the
            // success assignment and falls to the catch blocks below.
            val result = apiService.getPostById(id).awaitResult()
            val response = result.getOrThrow()
            postLiveData.value = (Resource.success(response))
        }catch (e: UnknownHostException) {
            e.handleException(postLiveData)
        }catch (e: Throwable) {
            postLiveData.postValue(Resource.error())
        }
        return postLiveData
    }

    /**
     * Returns the Call without running it, so the caller must execute or enqueue it; each call
     * builds a fresh PostApi from ApiFactory.
     */
    fun addComment(post_id: String, name: String, email: String, content: String): Call<JsonObject> {
        val commentsApi = ApiFactory().createPostApi()
        return commentsApi.submitComment(post_id,name,email,content)
    }

}
