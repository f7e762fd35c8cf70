package com.talvotia.commonsmodules.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.db.PostDao
import com.talvotia.commonsmodules.helpers.awaitResult
import com.talvotia.commonsmodules.helpers.getOrThrow
import com.talvotia.commonsmodules.models.Article
import com.talvotia.commonsmodules.network.api.PostApi
import com.talvotia.commonsmodules.viewstate.ArticlesState
import com.talvotia.commonsmodules.viewstate.BaseViewModel
import log.extras.android.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostListViewModel(private val postDao: PostDao, private val apiService: PostApi) : BaseViewModel() {

    /**
     * The queries that the state follows now; a new one replaces the observer of the one before.
     */
    private var recentPosts: LiveData<List<Article>>? = null
    private var offlinePosts: LiveData<List<Article>>? = null

    /**
     * Runs on the main thread so that state.value and observe can be called directly. Any slug
     * other than "accueil" returns without a network call.
     */
    suspend fun getRemotePosts(slug : String, max : Int) = withContext(Dispatchers.Main) {

        // only the home feed is fetched remotely
        if (slug != "accueil") return@withContext

        try {
            val remotePosts = apiService.getRecentPosts(max).awaitResult().getOrThrow()
            Logger.debug("postsRequest: ${remotePosts.posts.size}")

            // An empty response leaves both the stored posts and the state unchanged.
            if (remotePosts.posts.isNotEmpty()) {

                withContext(Dispatchers.Default) {
                    postDao.replacePosts(slug, remotePosts.posts)
                }

                // State follows the recent-posts query, not the fetched list. Each non-empty fetch
                // observes it anew, in place of the previous fetch's observer.
                postDao.observeRecent().also {
                    recentPosts?.removeObservers(this@PostListViewModel)
                    recentPosts = it
                }.observe(this@PostListViewModel, Observer { dbPosts ->
                    // regardless of db status, just show posts.
                    state.value = ArticlesState.SuccessRemote(dbPosts)
                })

            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, including a response that is not a PostsResponse, sets Loading.
            state.value = ArticlesState.Loading
        }
    }

    /**
     * The observe call runs in the caller's context, so this must be called on the main thread.
     */
    suspend fun postsOfflineLiveData(slug: String) {

        Logger.debug("postsOffline: $slug")

        // "accueil" is matched before the app slug, so it wins if the two are equal.
        when (slug) {

            "accueil" -> withContext(Dispatchers.Default) {
                postDao.observeRecent()
            }

            AppConfig.appInfo.slug -> withContext(Dispatchers.Default) {
                postDao.observeBySlug(slug)
            }

            else -> withContext(Dispatchers.Main) {
                Logger.debug("the slug: $slug")
                when  {

                    slug.contains("sports") -> postDao.observeAll()
                    else -> postDao.observeBySlug(slug)
                }
            }

        }.also {
            // Only the latest slug's posts reach the state.
            offlinePosts?.removeObservers(this@PostListViewModel)
            offlinePosts = it
        }.observe(this@PostListViewModel, Observer { dbPosts ->
            // regardless of db status, just show posts.
            state.value = ArticlesState.SuccessOffline(dbPosts)
        })

    }

}
