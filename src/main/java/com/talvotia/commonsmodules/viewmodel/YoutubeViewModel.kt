/*
 * Exposes a channel's videos as a LiveData of Resource. fetchVideos creates the LiveData already
 * holding LOADING, launches the API call on AppScopes.defaultScope and returns the LiveData at
 * once. The coroutine later replaces the value on that same LiveData, so the caller observes
 * LOADING first and then the outcome.
 */
package com.talvotia.commonsmodules.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talvotia.commonsmodules.AppScopes
import com.talvotia.commonsmodules.helpers.awaitResult
import com.talvotia.commonsmodules.helpers.getOrThrow
import com.talvotia.commonsmodules.helpers.handleException
import com.talvotia.commonsmodules.models.Resource
import com.talvotia.commonsmodules.models.VideoResource
import com.talvotia.commonsmodules.network.api.YoutubeApi
import kotlinx.coroutines.launch

class YoutubeViewModel(private val youtubeApi: YoutubeApi) : ViewModel() {

    /**
     * A channel's videos from the video API: LOADING, then SUCCESS with the list, or ERROR when
     * the call fails or the channel has none.
     */
    fun fetchVideos(
        type: String,
        version: String,
        search: String,
        part: String,
        channelId: String,
        maxResults: String,
        key: String,
        query: String
    ): LiveData<Resource<List<VideoResource>>> {
        val videos = MutableLiveData<Resource<List<VideoResource>>>(Resource.loading(null))
        // The request runs after fetchVideos has returned, so the returned LiveData is never empty
        // when first observed.
        AppScopes.defaultScope.launch {
            try {
                val items = youtubeApi.getChannelVideos(version, search, part, type, channelId, maxResults, key, query)
                    .awaitResult().getOrThrow().items
                // An empty items list is reported as Resource.error carrying that empty list, not
                // as a success with no rows.
                videos.value = if (items.isEmpty()) Resource.error(items) else Resource.success(items)
            } catch (e: Exception) {
                e.handleException(videos)
            }
        }
        return videos
    }
}
