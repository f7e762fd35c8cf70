/*
 * Shows a scrollable list of article cards for one section, with a banner ad in the list layout,
 * and reacts to card taps by opening a detail screen, opening comments or sharing. onCreateView
 * inflates the binding; onViewCreated adds the ad, sets up the RecyclerView and SmallCardAdapter,
 * then launches loadPosts on AppScopes.defaultScope. loadPosts moves to the main dispatcher, asks
 * the view model for offline posts, observes its state with OfflinePostsObserver and starts a
 * remote fetch in the background. Both success states reach showPosts, which refills one shared
 * list and decides which of the progress, error and list views is visible.
 */
package com.talvotia.commonsmodules.posts.list

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.AppScopes
import com.talvotia.commonsmodules.R
import com.talvotia.commonsmodules.adapters.SmallCardAdapter
import com.talvotia.commonsmodules.databinding.PostFragmentBinding
import com.talvotia.commonsmodules.helpers.shareText
import com.talvotia.commonsmodules.models.Article
import com.talvotia.commonsmodules.models.Section
import com.talvotia.commonsmodules.comment.ui.CommentFragment
import com.talvotia.commonsmodules.mainpager.MainFragment
import com.talvotia.commonsmodules.pressdetail.PressReviewSliderFragment
import com.talvotia.commonsmodules.postdetail.PostDetailFragment
import com.talvotia.commonsmodules.utils.AppExecutors
import com.talvotia.commonsmodules.utils.autoCleared
import com.talvotia.commonsmodules.viewmodel.PostListViewModel
import com.talvotia.commonsmodules.viewstate.ArticlesState
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import java.net.UnknownHostException

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import log.extras.android.Logger

/**
 * The section comes in through the constructor and can only be reassigned inside the class; its
 * slug picks the tracked screen name, the adapter's flagged mode, which detail screen opens and
 * which posts are loaded.
 */
class PostListFragment(category: Section) : Fragment( ) {

    var category: Section = category
        private set

    /**
     * binding is set in onCreateView and mAdapter in onViewCreated, so showPosts and showErrorView
     * must only run after both have been assigned.
     */
    var mAdapter by autoCleared<SmallCardAdapter>()
    var binding by autoCleared<PostFragmentBinding>()
    private var bindingComponent: DataBindingComponent = get()
    /**
     * The same list instance is handed to the adapter on every update; showPosts clears and
     * refills it rather than replacing it.
     */
    private var posts: MutableList<Article> = mutableListOf()
    /**
     * Holds the elapsedRealtime of the last accepted tap; elapsedRealtime counts from boot, so
     * starting at 0 lets the first tap through.
     */
    var lastClickTime: Long = 0
    private val viewModel: PostListViewModel by inject()

    private fun setupRecyclerView() {
        val manager = LinearLayoutManager(activity)
        // Sets the pending position to the top before the manager is attached to the RecyclerView.
        manager.scrollToPositionWithOffset(0, 0)
        binding.layoutList.recyclerView.layoutManager = manager
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The DataBindingComponent passed here is a second Koin lookup, separate from the
        // bindingComponent field given to the adapter.
        val dataBinding = DataBindingUtil.inflate<PostFragmentBinding>(inflater, R.layout.post_fragment, container, false, get<DataBindingComponent>())
        binding = dataBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no activity, nothing is set up or loaded and only a debug line is logged.
        activity?.let { context ->

            AppConfig.trackScreen("Catégorie: ${category.slug}")

            val adView = AdView(context)
            adView.adSize = AdSize.SMART_BANNER
            adView.adUnitId = AppConfig.getGoogleAdsBanner()
            adView.loadAd(get<AdRequest>())
            // The ad view fills the layoutList container in both directions.
            val params = FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT,  FrameLayout.LayoutParams.MATCH_PARENT)
            binding.layoutList.container.addView(adView, params)

            binding.layoutList.recyclerView.isNestedScrollingEnabled = true
            // The fragment itself, not viewLifecycleOwner, is the binding's lifecycle owner.
            binding.lifecycleOwner = this
            setupRecyclerView()

            val appExecutors = get<AppExecutors>()
            // Only the exact slug "accueil" turns on the adapter's flagged mode.
            val isHome = category.slug == "accueil"
            val adapter = SmallCardAdapter(dataBindingComponent = bindingComponent,
                                           flagged = isHome,
                                           appExecutors = appExecutors,
                                           callback = { postAction, post ->
                                               // Ignore a click that follows the previous one within a second
                                               if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                                                   // Example: an accepted tap at 5000 ms and a tap at
                                                   // 5800 ms give 800 < 1000, so the second is dropped
                                                   // and lastClickTime stays 5000; a tap at 6000 ms
                                                   // then passes.
                                                   return@SmallCardAdapter
                                               }
                                               lastClickTime = SystemClock.elapsedRealtime();
                                               when (postAction) {
                                                 // Action 0 opens the tapped post, bumping
                                                 // MainFragment.currentPage by one on each accepted
                                                 // open.
                                                 0 -> {
                                                     MainFragment.currentPage = MainFragment.currentPage + 1
                                                     // A category whose slug equals the app info slug
                                                     // opens the post in PressReviewSliderFragment; every other
                                                     // category uses PostDetailFragment.newInstance.
                                                     if (category.slug == AppConfig.getAppInfo().slug) {
                                                         // add rather than replace keeps this list
                                                         // underneath, and addToBackStack lets Back remove
                                                         // the new screen and show the list again.
                                                         context.supportFragmentManager.beginTransaction()
                                                                 .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                                 .add(R.id.container, PressReviewSliderFragment(post), PressReviewSliderFragment.tag)
                                                                 .addToBackStack(null)
                                                                 .commit()
                                                     } else {
                                                         context.supportFragmentManager.beginTransaction()
                                                                 .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                                 .add(R.id.container,
                                                                         PostDetailFragment.newInstance(post),
                                                                         PostDetailFragment.TAG)
                                                                 .addToBackStack(null)
                                                                 .commit()
                                                     }
                                                 }
                                                 // Action 1 opens comments, passing the post's
                                                 // comments and its id converted to a String.
                                                 1 -> {
                                                     // The comment screen is added under
                                                     // PostDetailFragment.TAG, the same tag the detail
                                                     // screen uses.
                                                     context.supportFragmentManager.beginTransaction()
                                                         .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                         .add(R.id.container,
                                                                 CommentFragment.newInstance(post.comments, post.id.toString()),
                                                                 PostDetailFragment.TAG)
                                                         .addToBackStack(null)
                                                         .commit()
                                                 }
                                                 2 -> {
                                                     // The shared text is the title, one space, then the
                                                     // post URL.
                                                     val message = (post.title + " ") + post.url
                                                     shareText(message, context)
                                                 }
                                             }
                                           })
            binding.layoutList.recyclerView.adapter = adapter
            this.mAdapter = adapter
            // The load runs on the shared default scope with a fixed limit of 30; loadPosts itself
            // switches to the main thread.
            AppScopes.defaultScope.launch { loadPosts(category.slug, 30) }
        } ?: Logger.debug("Oooooooouppppsssssss")
    }

    /**
     * Each state the view model emits is logged, and both the offline and the remote success
     * states go through the same showPosts path.
     */
    private inner class OfflinePostsObserver : Observer<ArticlesState> {

        override fun onChanged(appState: ArticlesState?) {
            Logger.debug(appState.toString())
            when (appState) {
                is ArticlesState.Loading ->
                    showErrorView()

                is ArticlesState.SuccessOffline ->
                    showPosts(appState.articles)

                is ArticlesState.SuccessRemote ->
                    showPosts(appState.articles)

                else -> Unit
            }
        }
    }

    /**
     * max is passed to getRemotePosts as the max number of posts; onViewCreated always
     * uses 30.
     */
    suspend fun loadPosts(category: String, max: Int) {
        // LiveData.observe must be called on the main thread, which is why the whole block runs in
        // Dispatchers.Main.
        withContext(Dispatchers.Main) {
            try {
                // The offline request is made before observing, so the observer's first value can
                // already carry cached articles.
                viewModel.postsOfflineLiveData(category)
                // A new observer is added on every call, tied to viewLifecycleOwner so it stops
                // when the view is destroyed.
                viewModel.state.observe(viewLifecycleOwner, OfflinePostsObserver())

                // The remote fetch is launched separately, so loadPosts returns without waiting;
                // its result reaches the screen only through viewModel.state.
                AppScopes.defaultScope.launch { viewModel.getRemotePosts(slug = category, max = max) }
            } catch (e: UnknownHostException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Hides the progress and list views and shows the error view's scroll container.
     */
    fun showErrorView() {
        binding.layoutList.progressBar.linearLayout.setVisibility(View.GONE)
        binding.layoutList.errorViewNew.scroll.setVisibility(View.VISIBLE)
        binding.layoutList.recyclerView.setVisibility(View.GONE)
    }

    fun showPosts(posts: List<Article>) {
        Logger.debug("postsSucces: ${posts.size}" )
        try {
            // Clearing and refilling keeps the adapter pointing at the same list object that was
            // submitted earlier.
            this.posts.clear()
            this.posts.addAll(posts)
            mAdapter.submitList(this.posts)
            binding.executePendingBindings()
            // Called after submitList so every visible row is bound again, even though the
            // submitted list object has not changed.
            mAdapter.notifyDataSetChanged()
            // A non-empty result shows the list scrolled to the first item; an empty one shows the
            // progress view, not the error view.
            if (mAdapter.getItemCount() > 0) {
                binding.layoutList.progressBar.linearLayout.setVisibility(View.GONE)
                binding.layoutList.errorViewNew.scroll.setVisibility(View.GONE)
                binding.layoutList.recyclerView.setVisibility(View.VISIBLE)
                binding.layoutList.recyclerView.scrollToPosition(0)
            } else {
                binding.layoutList.progressBar.linearLayout.setVisibility(View.VISIBLE)
                binding.layoutList.errorViewNew.scroll.setVisibility(View.GONE)
                binding.layoutList.recyclerView.setVisibility(View.GONE)
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
