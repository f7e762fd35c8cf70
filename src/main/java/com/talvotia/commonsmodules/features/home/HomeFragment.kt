/*
 * Builds the home screen from a data-bound layout: the toolbar becomes the activity's action bar,
 * a pager shows up to fifteen most-read articles, and a post list for the "accueil" section fills
 * posts_container. onCreateView launches a coroutine on the application scope that loads the
 * most-read articles from local data and then observes HomeViewModel's state. A Success state
 * reaches showPosts, which fills the adapter and reveals the most-read section. Tapping an
 * article, or the settings action, adds a detail or settings fragment over the activity's
 * container with a back-stack entry, so pressing back returns to home.
 */
package com.talvotia.commonsmodules.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.talvotia.commonsmodules.AppScopes
import com.talvotia.commonsmodules.LayoutIds
import com.talvotia.commonsmodules.StringResources
import com.talvotia.commonsmodules.ViewIds
import com.talvotia.commonsmodules.adapters.MostReadAdapter
import com.talvotia.commonsmodules.adapters.TitledFragmentAdapter
import com.talvotia.commonsmodules.databinding.HomeFragmentBinding
import com.talvotia.commonsmodules.mainpager.MainFragment
import com.talvotia.commonsmodules.postdetail.PostDetailFragment
import com.talvotia.commonsmodules.posts.list.PostListFragment
import com.talvotia.commonsmodules.fragments.SettingFragment
import com.talvotia.commonsmodules.helpers.replaceFragment
import com.talvotia.commonsmodules.helpers.setGuardedOnClickListener
import com.talvotia.commonsmodules.models.Article
import com.talvotia.commonsmodules.models.Section
import com.talvotia.commonsmodules.utils.AutoClearedValues
import com.talvotia.commonsmodules.viewmodel.HomeViewModel
import com.talvotia.commonsmodules.viewstate.ArticlesState
import kotlinx.coroutines.launch
import log.extras.android.Logger
import org.koin.android.ext.android.getKoin

class HomeFragment : Fragment() {
    var mAdapter by AutoClearedValues.autoCleared<MostReadAdapter>(this)
    var binding by AutoClearedValues.autoCleared<HomeFragmentBinding>(this)

    /**
     * Lazy, so the Koin lookup happens on first use, inside the coroutine launched from
     * onCreateView.
     */
    val viewModel by lazy { getKoin().get<HomeViewModel>() }

    companion object HomeCompanion {
        /**
         * Holds the class's fully qualified name; only the companion can reassign it.
         */
        var TAG: String = HomeFragment::class.java.name
            private set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The fragment declares an options menu but keeps its entries hidden.
        setMenuVisibility(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The last argument is the data-binding component supplied by Koin.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.home_fragment,
            container,
            false,
            getKoin().get()
        )
        try {
            // When the parent manager is already destroyed, the root is still returned, but
            // without the toolbar, pager or state observer set up.
            if (!parentFragmentManager.isDestroyed) {
                Logger.debug("parentFragmentManager.isDestroyed:" + parentFragmentManager.isDestroyed)
                activity?.let {
                    binding.lifecycleOwner = this
                    // load the most read posts, then observe the state
                    AppScopes.applicationScope.launch {
                        viewModel.loadMostReadsOffline()
                        // The observer is owned by this fragment's view, so it ends with the view.
                        viewModel.state.observe(
                            viewLifecycleOwner,
                            Observer { state ->
                                Logger.debug(state.toString())
                                // Only Success is handled; every other state leaves the pager as
                                // it is.
                                when (state) {
                                    is ArticlesState.Success -> {
                                        try {
                                            showPosts(state.articles)
                                        } catch (e: IllegalStateException) {
                                            e.printStackTrace()
                                        }
                                    }
                                    else -> Unit
                                }
                            }
                        )
                    }
                    (it as AppCompatActivity?)!!.setSupportActionBar(binding.toolbar)
                    (it as AppCompatActivity?)!!.supportActionBar?.setDisplayShowHomeEnabled(false)
                    (it as AppCompatActivity?)!!.supportActionBar?.setDisplayShowTitleEnabled(false)
                    (it as AppCompatActivity?)!!.supportActionBar?.setDisplayUseLogoEnabled(false)
                    TitledFragmentAdapter(childFragmentManager)
                    // Stays hidden until a Success state arrives with at least one article.
                    binding.relayMostread.visibility = View.GONE
                    // The click callback receives the tapped article. It advances
                    // MainFragment.currentPage by one, then adds that article's detail screen over
                    // the container. Because the transaction is added to the back stack, pressing
                    // back returns here.
                    mAdapter = MostReadAdapter(mutableListOf()) {
                        MainFragment.currentPage += 1
                        activity?.supportFragmentManager?.beginTransaction()
                            ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            ?.add(ViewIds.container, PostDetailFragment.newInstance(it), PostDetailFragment.TAG)
                            ?.addToBackStack(null)
                            ?.commit()
                    }
                    binding.pagerMostRead.offscreenPageLimit = mAdapter.count
                    binding.pagerMostRead.adapter = mAdapter
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return binding.root
    }


    /**
     * On every resume, posts_container is replaced by a new PostListFragment for slug "accueil" at
     * position 0, titled from a string resource.
     */
    override fun onResume() {
        super.onResume()
        replaceFragment(
            PostListFragment(
                Section(
                    slug = "accueil",
                    title = getString(StringResources.tous_les_articles),
                    position = 0
                )
            ), ViewIds.posts_container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * An empty list hides the most-read section. Otherwise, only the first fifteen articles are
     * shown: 40 articles give 15 pages, and 8 give 8. The indicator is attached to the pager, and
     * the settings action is wired.
     */
    fun showPosts(posts: List<Article>) {
        if (posts.isEmpty()) {
            binding.relayMostread.visibility = View.GONE
        } else {
            mAdapter.updateItems(posts.take(15).toList())
            binding.relayMostread.visibility = View.VISIBLE
            binding.indicator.setViewPager(binding.pagerMostRead)
            with(binding.actionSettings) {
                // The settings listener is set on each non-empty update, replacing the previous
                // one, so the action responds only after articles have arrived. SettingFragment is
                // added over the container with a back-stack entry.
                setGuardedOnClickListener {
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        ?.add(ViewIds.container, SettingFragment(), SettingFragment.tag)
                        ?.addToBackStack(null)
                        ?.commit()
                }
            }
        }
    }

}
