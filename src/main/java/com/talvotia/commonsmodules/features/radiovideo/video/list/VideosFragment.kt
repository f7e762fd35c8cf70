/*
 * Builds a two-column grid of channel tiles from the comma-separated AppConfig.channels setting
 * and, on a tap, stacks that channel's VideosListFragment over R.id.container.
 */
package com.talvotia.commonsmodules.features.radiovideo.video.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.R
import com.talvotia.commonsmodules.adapters.Channel
import com.talvotia.commonsmodules.adapters.ChannelVideoAdapter
import com.talvotia.commonsmodules.network2.VideosListFragment
import org.koin.android.ext.android.get

/**
 * The Vidéos page: the channels of the app's settings as a grid of tiles. A tap opens the
 * channel's videos over the whole screen.
 */
class VideosFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = GridLayoutManager(context, 2); setBackgroundResource(R.color.white) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adding rather than replacing keeps this grid underneath, and the back stack entry lets
        // back remove the list to show the grid again; Koin resolves the two get() arguments by
        // type.
        val adapter = ChannelVideoAdapter(get(), get()) { channel ->
            requireActivity().supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(R.id.container, VideosListFragment.newInstance(channel), VideosListFragment.getTag())
                .addToBackStack(null)
                .commit()
        }
        (view as RecyclerView).adapter = adapter
        // Each channel setting is id|title|image.
        adapter.submitList(AppConfig.channels.split(",").filter { it.isNotBlank() }.map {
            // An entry with fewer than three pipe-separated fields throws, and fields past the
            // third are ignored; e.g. "a1|News|n.png" gives id a1, title News and image n.png.
            val (id, title, image) = it.split("|")
            Channel(id, title, image)
        })
    }
}
