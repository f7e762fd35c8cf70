package com.talvotia.commonsmodules.viewmodel

import android.os.Looper
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.di.AppDatabaseProvider
import com.talvotia.commonsmodules.di.CachedPostViewModelFactory
import com.talvotia.commonsmodules.di.DbHelperProvider
import com.talvotia.commonsmodules.di.DefaultMediaStateProvider
import com.talvotia.commonsmodules.di.MediaRepositoryProvider
import com.talvotia.commonsmodules.di.MostReadsDaoFactory
import com.talvotia.commonsmodules.di.PlayerFactory
import com.talvotia.commonsmodules.di.PostDaoFactory
import com.talvotia.commonsmodules.viewstate.ArticlesState
import com.talvotia.commonsmodules.viewstate.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/**
 * The local database through the app's own Koin definitions: recent posts cached for the lists,
 * and the post a link's slug opens.
 */
@RunWith(RobolectricTestRunner::class)
class LocalPostsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        AppConfig.setup(app)
        AppConfig.baseUrl = ApiServer.start()
        // The sync's radio part (remote configuration) is another job's.
        AppConfig.isFlagTwoEnabled = false
        koin = startKoin {
            androidContext(app)
            modules(module {
                single(definition = AppDatabaseProvider)
                single(definition = DefaultMediaStateProvider.instance)
                factory(definition = MediaRepositoryProvider)
                factory(definition = DbHelperProvider)
                factory(definition = MostReadsDaoFactory.instance)
                factory(definition = PostDaoFactory.instance)
                factory(definition = PlayerFactory.instance)
                factory(definition = CachedPostViewModelFactory.instance)
            })
        }.koin
    }

    @After
    fun tearDown() {
        stopKoin()
        ApiServer.stop()
    }

    @Test
    fun recentPostsAreStoredAndObservedForHomeAndCategory() {
        val home = koin.get<PostViewModel2>()
        onMain { home.getRemotePosts("accueil", 8) }
        val remote = home.awaitState<ArticlesState.SuccessRemote>().articles
        assertEquals(listOf(1012, 1010, 1011, 1009, 1008, 1007, 1006, 1005), remote.map { it.id })

        onMain { home.postsOfflineLiveData("accueil") }
        val stored = home.awaitState<ArticlesState.SuccessOffline>().articles
        assertEquals(remote.map { it.id }, stored.map { it.id })
        assertEquals(remote[0].author, stored[0].author)
        assertEquals(remote[0].attachments.map { it.images?.full?.url },
            stored[0].attachments.map { it.images?.full?.url })

        val category = koin.get<PostViewModel2>()
        onMain { category.postsOfflineLiveData("politique") }
        assertEquals(listOf(1008, 1005),
            category.awaitState<ArticlesState.SuccessOffline>().articles.map { it.id })

        // A failed fetch shows Loading.
        ApiServer.stop()
        onMain { category.getRemotePosts("accueil", 8) }
        assertEquals(ArticlesState.Loading, category.state.value)
    }

    @Test
    fun postBySlugIsFoundOrIdle() {
        val splash = koin.get<SplashScreenViewModel>()
        onMain { splash.loadPostBySlug("les-ecureuils-qualifies-pour-la-phase-finale") }
        assertEquals(1010, (splash.state.value as ArticlesState.SuccessSinglePost).post.id)

        onMain { splash.loadPostBySlug("article-qui-n-existe-pas") }
        assertEquals(ArticlesState.Idle, splash.state.value)
    }

    /** Runs the block on the main thread, driving its looper while Room and OkHttp work. */
    private fun onMain(block: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.Main).launch { block() }
        waitFor { job.isCompleted }
    }

    private inline fun <reified T : ArticlesState> BaseViewModel.awaitState(
        crossinline done: (T) -> Boolean = { true }
    ): T {
        waitFor { (state.value as? T)?.let(done) == true }
        return state.value as T
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
