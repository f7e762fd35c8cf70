/*
 * Hosts a two-tab screen: it inflates a layout holding a ViewPager and a TabLayout, and once the
 * view exists it fills the pager with a radio page and a video page and links the tabs to the
 * pager. Setup waits for onViewCreated because it needs the inflated view, and the companion
 * exposes the class name as a tag string.
 */
package com.talvotia.commonsmodules.radiovideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.talvotia.commonsmodules.R
import com.talvotia.commonsmodules.adapters.TitledFragmentAdapter
import com.talvotia.commonsmodules.radiovideo.radio.RadioFragment
import com.talvotia.commonsmodules.features.radiovideo.video.list.VideosFragment
import com.google.android.material.tabs.TabLayout

class RadioVideoTabsFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_radios_videos, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The child fragment manager makes the two pages children of this fragment rather than of
        // the activity.
        val adapter = TitledFragmentAdapter(childFragmentManager)
        val radioFragment = RadioFragment()
        adapter.addFragment(radioFragment, getString(R.string.radios))
        val videosFragment = VideosFragment()
        adapter.addFragment(videosFragment, getString(R.string.videos))
        requireView().findViewById<ViewPager>(R.id.pager).adapter = adapter
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabs)
        // This must come after the pager's adapter is set, since the tabs are built from that
        // adapter and its page titles.
        tabLayout.setupWithViewPager(requireView().findViewById(R.id.pager))


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG = RadioVideoTabsFragment::class.java.name
        fun getTagName(): String {
            return TAG
        }
    }

}
