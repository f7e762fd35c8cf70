/*
 * Loads a single post by its slug through the repository and reports the result through the
 * inherited state. A successful load sets state to SuccessSinglePost, and any failure sets it to
 * Idle.
 */
package com.talvotia.commonsmodules.viewmodel

import com.talvotia.commonsmodules.db.ArchiveDao
import com.talvotia.commonsmodules.db.MostReadsDao
import com.talvotia.commonsmodules.helpers.awaitResult
import com.talvotia.commonsmodules.helpers.getOrThrow
import com.talvotia.commonsmodules.network.api.PostApi
import com.talvotia.commonsmodules.repository.PostRepository
import com.talvotia.commonsmodules.viewstate.ArticlesState
import com.talvotia.commonsmodules.viewstate.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent

/**
 * archiveDao and mostReadDao are plain constructor parameters and are not stored.
 */
class SplashScreenViewModel(
    private val postsRepository: PostRepository,
    archiveDao: ArchiveDao, mostReadDao: MostReadsDao, private val apiService: PostApi)
    : BaseViewModel(), KoinComponent {


    /**
     * The call runs on Dispatchers.Main so that state.value is set on the main thread. An
     * exception from fetchPost, awaitResult or getOrThrow leads to Idle rather than reaching the
     * caller.
     */
    suspend fun loadPostBySlug(slug : String) = withContext(Dispatchers.Main) {

        try {
            val postResponse = postsRepository.fetchPost(slug).awaitResult().getOrThrow()
            state.value = ArticlesState.SuccessSinglePost(postResponse.post)

        } catch (ex: Exception) {
            state.value = ArticlesState.Idle
        }
    }

}
