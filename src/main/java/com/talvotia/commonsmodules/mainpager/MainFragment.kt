/*
 * Builds the app's main screen: a bottom navigation bar over a ViewPager whose pages depend on
 * AppConfig flags, plus factories that open it on a chosen page. Each tab tap moves the pager and
 * replaces the fragment in frame_container. Each page change checks the matching menu item, so the
 * index mapping in the listener must match the order of pages added to the adapter. Arguments set
 * by the companion factories are read once in onActivityCreated, after the listeners are attached.
 * They either pick the starting page or push a PostDetailFragment on top.
 */
package com.talvotia.commonsmodules.mainpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.R
import com.talvotia.commonsmodules.adapters.FragmentListAdapter
import com.talvotia.commonsmodules.databinding.MainFragmentBinding
import com.talvotia.commonsmodules.helpers.replaceFragment
import com.talvotia.commonsmodules.models.Article
import com.talvotia.commonsmodules.models.Section
import com.talvotia.commonsmodules.fragments.ContactFragment
import com.talvotia.commonsmodules.features.home.HomeFragment
import com.talvotia.commonsmodules.postdetail.PostDetailFragment
import com.talvotia.commonsmodules.posts.list.PostListFragment
import com.talvotia.commonsmodules.radiovideo.RadioVideoTabsFragment
import com.talvotia.commonsmodules.radiovideo.radio.RadioFragment
import com.talvotia.commonsmodules.features.radiovideo.video.list.VideosFragment
import com.talvotia.commonsmodules.utils.autoCleared
import log.extras.android.Logger
import org.koin.android.ext.android.get

class MainFragment : Fragment() {

    /**
     * autoCleared ties the binding to the view's lifecycle, so it is set in onCreateView and must
     * not be read before it.
     */
    private var binding by autoCleared<MainFragmentBinding>()

    /**
     * Holds the menu item last checked by onPageSelected.
     */
    private var selectedItem: MenuItem? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without an attached activity the whole setup is skipped and only a log line is written.
        activity?.let {
            binding.lifecycleOwner = viewLifecycleOwner

            val navigation = binding.bottomNavigation

            // The press-review tab shows only when flag one is on, the same flag that adds its
            // page below, so tabs and pages stay aligned.
            val revue = navigation.menu.findItem(R.id.revue_de_presse)
            revue.isVisible = AppConfig.instance.isFlagOneEnabled

            // Page order is Home, optional Titrologie list, Radio/Video tabs or Radio alone, then
            // Contact, giving three or four pages.
            val adapter = FragmentListAdapter(childFragmentManager)
            adapter.addFragment(HomeFragment())
            if (AppConfig.instance.isFlagOneEnabled) {
                adapter.addFragment(PostListFragment(Section(null, "titrologie", "Titrologie", 0)))
            }
            if (AppConfig.instance.isFlagTwoEnabled) {
                adapter.addFragment(RadioVideoTabsFragment())
            } else {
                adapter.addFragment(RadioFragment())
            }
            adapter.addFragment(ContactFragment())

            // Keeping as many offscreen pages as there are pages keeps every page alive, so moving
            // between tabs does not rebuild them.
            binding.viewPager.offscreenPageLimit = adapter.getCount()
            binding.viewPager.adapter = adapter
            Logger.debug(" adapter count: ${binding.viewPager?.adapter?.getCount()}")

            binding.viewPager.setSwipeLocked(true)
            // Each tab jumps to its page index and also replaces frame_container; tapping the
            // tab of the current page does nothing. The press-review page moves the later ones on.
            val shift = if (AppConfig.instance.isFlagOneEnabled) 1 else 0
            binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.home -> {
                        if (binding.viewPager.currentItem != 0) {
                            binding.viewPager.setCurrentItem(0)
                            replaceFragment(
                                    fragment = HomeFragment(),
                                    containerViewId = R.id.frame_container,
                                    aTag = HomeFragment.TAG
                            )
                        }
                    }
                    R.id.revue_de_presse -> {
                        // The press-review tab only exists when flag one is on, so its page is
                        // always index 1.
                        if (binding.viewPager.currentItem != 1) {
                            binding.viewPager.setCurrentItem(1)
                            replaceFragment(
                                    fragment = PostListFragment(Section(null, "titrologie", "Titrologie", 0)),
                                    containerViewId = R.id.frame_container
                            )
                        }
                    }
                    R.id.radios_videos -> {
                        // With flag one on, shift is 1 and this tab maps to page 2. With it off,
                        // it maps to page 1.
                        if (binding.viewPager.currentItem != 1 + shift) {
                            binding.viewPager.setCurrentItem(1 + shift)
                            if (AppConfig.instance.isFlagTwoEnabled) {
                                replaceFragment(
                                        fragment = RadioVideoTabsFragment(),
                                        containerViewId = R.id.frame_container,
                                        aTag = RadioVideoTabsFragment.TAG
                                )
                            } else {
                                // Both branches register the fragment under
                                // RadioVideoTabsFragment.TAG.
                                replaceFragment(
                                        fragment = VideosFragment(),
                                        containerViewId = R.id.frame_container,
                                        aTag = RadioVideoTabsFragment.TAG
                                )
                            }
                        }
                    }
                    R.id.contact -> {
                        // Contact is the last page: index 3 when the press-review page exists
                        // (Home 0, Titrologie 1, Radio/Video 2), otherwise index 2.
                        if (binding.viewPager.currentItem != 2 + shift) {
                            binding.viewPager.setCurrentItem(2 + shift)
                            replaceFragment(
                                    fragment = ContactFragment(),
                                    containerViewId = R.id.frame_container,
                                    aTag = ContactFragment.TAG
                            )
                        }
                    }
                }
                // Returning true lets the bottom bar mark the tapped item as selected, even when
                // the page did not change.
                return@setOnNavigationItemSelectedListener true
            }

            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                ) {
                    Logger.debug("onPageScrolled: $position")
                }

                override fun onPageSelected(position: Int) {
                    Logger.debug("onPageSelected: $position")
                    if (AppConfig.instance.isFlagOneEnabled) {
                        // When the press-review page exists, page and menu indexes match one to
                        // one.
                        binding.bottomNavigation.menu.getItem(position)?.isChecked = true
                        selectedItem = binding.bottomNavigation.menu.getItem(position)!!
                    } else {
                        // without the press review tab, pages from 1 on map to the next menu item
                        if (position >= 1) {
                            // Example: with flag one off, page 1 (radio) checks menu item 2,
                            // skipping the hidden press-review item at index 1.
                            binding.bottomNavigation.menu.getItem(position + 1)?.isChecked = true
                            selectedItem = binding.bottomNavigation.menu.getItem(position + 1)!!
                        } else {
                            // Page 0 keeps its own index in the menu.
                            binding.bottomNavigation.menu.getItem(position)?.isChecked = true
                            selectedItem = binding.bottomNavigation.menu.getItem(position)!!
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // These keys come from the companion factories, and they are tested in order, so only
            // the first one present takes effect. Only a key's presence is checked, so the Boolean
            // stored under it does not change the page.
            arguments?.let { args ->
                Logger.debug("arguments is not empty")
                // With flag one off there is no press-review page, so the pager stays on Home at
                // index 0.
                if (args.containsKey("notif_REVUE_PRESSE")) {
                    if (AppConfig.instance.isFlagOneEnabled) {
                        binding.viewPager?.setCurrentItem(1)
                    } else {
                        binding.viewPager?.setCurrentItem(0)
                    }
                } else if (args.containsKey("notif_radio")) {
                    // The radio/video page sits at index 2 when the press-review page precedes it,
                    // otherwise at index 1.
                    if (AppConfig.instance.isFlagOneEnabled) {
                        binding.viewPager?.setCurrentItem(2)
                    } else {
                        binding.viewPager.setCurrentItem(1)
                    }
                } else if (args.containsKey("notif_video")) {
                    if (AppConfig.instance.isFlagOneEnabled) {
                        binding.viewPager.setCurrentItem(2)
                    } else {
                        binding.viewPager.setCurrentItem(1)
                    }
                } else if (args.containsKey("notif_article_slug")) {
                    // An article whose category equals the app's own slug opens the press-review
                    // page (or Home without it). Any other article opens its detail screen
                    // instead.
                    if (arguments?.getParcelable<Article>("notif_article_slug")?.category == AppConfig.instance.appInfo.slug) {
                        if (AppConfig.instance.isFlagOneEnabled) {
                            binding.viewPager.setCurrentItem(1)
                        } else {
                            binding.viewPager.setCurrentItem(0)
                        }
                    } else {
                        // The detail fragment is added over R.id.container in the activity's
                        // fragment manager and put on the back stack, so Back returns to this
                        // screen.
                        activity?.supportFragmentManager?.beginTransaction()?.apply {
                            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            // Article.EMPTY is used when the parcelable cannot be read back.
                            add(R.id.container, PostDetailFragment.newInstance(arguments?.getParcelable("notif_article_slug")
                                    ?: Article.EMPTY), PostDetailFragment.TAG)
                            addToBackStack(null)
                        }?.commit()
                    }
                } else Unit
            } ?: Logger.debug("arguments is empty")
        }
                ?: Logger.debug("activity is empty")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is kept across configuration changes, so fields such as selectedItem
        // survive them.
        retainInstance = true
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The Koin-provided DataBindingComponent supplies the binding adapters; main_fragment
        // generates MainFragmentBinding.
        binding = DataBindingUtil.inflate<MainFragmentBinding>(inflater, R.layout.main_fragment, container, false,
                get<DataBindingComponent>())
        return binding.root
    }

    companion object MainFragmentCompanion {
        /**
         * The class's full name, for use as a fragment tag.
         */
        val TAG = MainFragment::class.java.name

        var currentPage: Int = 1

        /**
         * Each factory stores a single argument key, which onActivityCreated maps to a starting
         * page or action.
         */
        fun newInstance(post: Article) = MainFragment().apply {
            arguments = Bundle().apply {
                putParcelable("notif_article_slug", post)
            }
        }

        fun newRevueInstance(revue: Boolean) = MainFragment().apply {
            arguments = Bundle().apply {
                putBoolean("notif_REVUE_PRESSE", revue)
            }
        }

        fun newRadioInstance(radio: Boolean) = MainFragment().apply {
            arguments = Bundle().apply {
                putBoolean("notif_radio", radio)
            }
        }

        fun newVideoInstance(video: Boolean) = MainFragment().apply {
            arguments = Bundle().apply {
                putBoolean("notif_video", video)
            }
        }
    }
}
