/*
 * Shows VideoResource entries as cards whose layout reads the bound video variable, and sends the
 * tapped video back through an optional callback. BaseListAdapter runs the DiffUtil callback below
 * with its AppExecutors to find changed rows. createBinding inflates item__videos for each row.
 */
package com.talvotia.commonsmodules.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.talvotia.commonsmodules.LayoutIds
import com.talvotia.commonsmodules.databinding.ItemVideosBinding
import com.talvotia.commonsmodules.helpers.setGuardedOnClickListener
import com.talvotia.commonsmodules.models.VideoResource
import com.talvotia.commonsmodules.utils.AppExecutors
import com.talvotia.commonsmodules.utils.BaseListAdapter

class VideoAdapter(private val dataBindingComponent: DataBindingComponent,
                   appExecutors: AppExecutors,
                   private val onItemClick: ((VideoResource) -> Unit)?) :
    BaseListAdapter<VideoResource, ItemVideosBinding>(
        appExecutors, object : DiffUtil.ItemCallback<VideoResource>() {
            override fun areItemsTheSame(
                oldItem: VideoResource,
                newItem: VideoResource
            ): Boolean {
                // Identity rests on snippet publishedAt plus title. A video with the same title
                // but a different publishedAt counts as a new row.
                return oldItem.snippet.publishedAt == newItem.snippet.publishedAt &&
                        oldItem.snippet.title == newItem.snippet.title
            }

            override fun areContentsTheSame(
                oldItem: VideoResource,
                newItem: VideoResource
            ): Boolean {
                // A matched row is rebound only when its title or channelId differs.
                return oldItem.snippet.title == newItem.snippet.title &&
                        oldItem.snippet.channelId == newItem.snippet.channelId
            }
        }) {

    override fun bind(binding: ItemVideosBinding, item: VideoResource) {
        binding.video = item
        binding.cardView.setGuardedOnClickListener {
            // bind sets binding.video before the listener exists, so the !! holds for any bound
            // row. The value read is the one bound at click time.
            onItemClick?.invoke(binding.video!!)
        }
    }

    override fun createBinding(parent: ViewGroup): ItemVideosBinding {

        // attachToParent is false so RecyclerView can attach the view. The cast needs the layout
        // to produce ItemVideosBinding.
        return DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.item__videos,
            parent,
            false,
            dataBindingComponent
        ) as ItemVideosBinding
    }

}
