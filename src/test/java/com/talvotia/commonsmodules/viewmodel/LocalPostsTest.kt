package com.talvotia.commonsmodules.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.FetchDataWorkManager
import com.talvotia.commonsmodules.await
import com.talvotia.commonsmodules.clear
import com.talvotia.commonsmodules.db.MostReadsDao
import com.talvotia.commonsmodules.idleUntil
import com.talvotia.commonsmodules.stopHost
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
import org.koin.core.Koin
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ApiServer
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The local database through the app's own Koin definitions: recent posts cached for the lists,
 * the most-read sync for Home, and the post a link's slug opens.
 */
@RunWith(RobolectricTestRunner::class)
class LocalPostsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        AppConfig.baseUrl = ApiServer.start()
        // The sync's radio part (remote configuration) is another job's.
        AppConfig.isFlagTwoEnabled = false
        koin = KoinContextHandler.get()
    }

    @After
    fun tearDown() = stopHost()

    @Test
    fun recentPostsAreStoredAndObservedForHomeAndCategory() {
        val home = koin.get<PostListViewModel>()
        onMain { home.getRemotePosts("accueil", 8) }
        val remote = home.awaitState<ArticlesState.SuccessRemote>().articles
        assertEquals(listOf(1012, 1010, 1011, 1009, 1008, 1007, 1006, 1005), remote.map { it.id })

        onMain { home.postsOfflineLiveData("accueil") }
        val stored = home.awaitState<ArticlesState.SuccessOffline>().articles
        assertEquals(remote.map { it.id }, stored.map { it.id })
        assertEquals(remote[0].author, stored[0].author)
        assertEquals(remote[0].attachments.map { it.images?.full?.url },
            stored[0].attachments.map { it.images?.full?.url })

        val category = koin.get<PostListViewModel>()
        onMain { category.postsOfflineLiveData("politique") }
        assertEquals(listOf(1008, 1005),
            category.awaitState<ArticlesState.SuccessOffline>().articles.map { it.id })

        // After a switch to another category, a change of the stored posts shows only that one's.
        onMain { category.postsOfflineLiveData("economie") }
        val economie = category.awaitState<ArticlesState.SuccessOffline> { it.articles.none { p -> p.id == 1008 } }.articles
        val shown = mutableListOf<List<Int>?>()
        val record = Observer<ArticlesState> { shown += (it as? ArticlesState.SuccessOffline)?.articles?.map { p -> p.id } }
        category.state.observeForever(record)
        onMain { home.getRemotePosts("accueil", 8) }
        idleUntil(1000) { false }
        category.state.removeObserver(record)
        assertEquals(setOf(economie.map { it.id }), shown.toSet())

        // A failed fetch shows Loading.
        ApiServer.stop()
        onMain { category.getRemotePosts("accueil", 8) }
        assertEquals(ArticlesState.Loading, category.state.value)
    }

    @Test
    fun mostReadSyncStoresOtherCategoriesForHome() {
        // The worker runs as WorkManager would start it; WorkManager itself is global state that
        // other tests' Applications may already hold.
        val executor = Executors.newSingleThreadExecutor()
        val result = FetchDataWorkManager(app, WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(),
            WorkerParameters.RuntimeExtras(), 1, executor, WorkManagerTaskExecutor(executor),
            WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> SettableFuture.create() },
            { _, _, _ -> SettableFuture.create() })).doWork()
        // Done means stored: WorkManager may end the process once the work reports its result.
        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(9, executor.submit<Int> { koin.get<MostReadsDao>().count() }.get())

        val home = koin.get<HomeViewModel>()
        onMain { home.loadMostReadsOffline() }
        val read = home.awaitState<ArticlesState.Success> { it.articles.isNotEmpty() }.articles
        // All twelve posts are among the 15 most read; the app's own category (titrologie) is left out.
        assertEquals(listOf(1001, 1002, 1003, 1004, 1005, 1007, 1008, 1010, 1011),
            read.map { it.id }.sorted())
        // Cleared, the view model's lifecycle ends, and with it the observers bound to it.
        clear(home)
        assertEquals(Lifecycle.State.DESTROYED, home.lifecycle.currentState)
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
        await { job.isCompleted }
    }

    private inline fun <reified T : ArticlesState> BaseViewModel.awaitState(
        crossinline done: (T) -> Boolean = { true }
    ): T {
        await { (state.value as? T)?.let(done) == true }
        return state.value as T
    }
}
