/*
 * Lists browsable media items and marks the one the media controller is handling with an icon: a
 * moving equalizer while playing, a still one in other non-error states, and nothing while
 * buffering. bind reads the controller's playback state and metadata each time a row is bound. It
 * compares the metadata mediaId with the row's, then turns the result into a numeric icon state
 * that picks the drawable. A tap on a card returns the bound MediaItem to the caller.
 */
package com.talvotia.commonsmodules.adapters

import android.graphics.drawable.AnimationDrawable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.talvotia.commonsmodules.DrawableIds
import com.talvotia.commonsmodules.LayoutIds
import com.talvotia.commonsmodules.databinding.MediaItemBinding
import com.talvotia.commonsmodules.utils.AppExecutors
import com.talvotia.commonsmodules.utils.BaseListAdapter

class RadioAdapter(private val dataBindingComponent: DataBindingComponent,
                   appExecutors: AppExecutors,
                   private var mMediaControllerCompat: MediaControllerCompat,
                   private val onItemClick: ((MediaBrowserCompat.MediaItem) -> Unit)?) :
    BaseListAdapter<MediaBrowserCompat.MediaItem, MediaItemBinding>(
        appExecutors, object : DiffUtil.ItemCallback<MediaBrowserCompat.MediaItem>() {
            override fun areItemsTheSame(
                oldItem: MediaBrowserCompat.MediaItem,
                newItem: MediaBrowserCompat.MediaItem
            ): Boolean {

                // Rows are the same item when mediaId and flags match. Playback state is part of
                // neither comparison, so a state change alone makes DiffUtil report no difference.
                return (oldItem.mediaId == newItem.mediaId) && (oldItem.flags == newItem.flags)

            }

            override fun areContentsTheSame(
                oldItem: MediaBrowserCompat.MediaItem,
                newItem: MediaBrowserCompat.MediaItem
            ): Boolean {
                return (oldItem.mediaId == newItem.mediaId) && (oldItem.description == newItem.description)
            }
        }) {

    override fun bind(binding: MediaItemBinding, item: MediaBrowserCompat.MediaItem) {

        binding.mediaItem = item
        // Icon state of this item, derived from the controller's state when it is the current media
        val iconState = if (binding.mediaItem?.isPlayable!!) {
            val mediaDescriptionId = binding.mediaItem?.description?.mediaId
            // A controller with no playback state counts as STATE_NONE. That falls into the else
            // branch below and gives state 2 when this row is the current media.
            val playbackState = mMediaControllerCompat.playbackState?.state ?: PlaybackStateCompat.STATE_NONE
            val mMediaMetadataResource = mMediaControllerCompat.metadata
            if (mMediaMetadataResource != null) {
                // Only the row whose mediaId equals the controller metadata's mediaId gets a
                // visible state. For example, with metadata for id "a" and STATE_PLAYING, row "a"
                // gets 3 and every other row gets 0.
                if (mediaDescriptionId == mMediaMetadataResource.description.mediaId) {
                    when (playbackState) {
                        PlaybackStateCompat.STATE_PLAYING -> 3
                        PlaybackStateCompat.STATE_BUFFERING -> 6
                        PlaybackStateCompat.STATE_ERROR -> 0
                        else -> 2
                    }
                } else {
                    0
                }
            } else {
                0
            }
        } else {
            0
        }

        // State 0 leaves the icon INVISIBLE, so the row keeps its space. State 6 (buffering) uses
        // GONE, which removes the icon from the layout.
        when (iconState) {
            1 -> {
                binding.playEq.setImageDrawable(binding.playEq.context.resources.getDrawable(DrawableIds.ic_play_arrow_black_36dp))
                binding.playEq.setVisibility(View.VISIBLE)
            }
            2 -> {
                binding.playEq.setImageDrawable(binding.playEq.resources.getDrawable(DrawableIds.ic_equalizer1_white_36dp))
                binding.playEq.setVisibility(View.VISIBLE)
            }
            3 -> {
                // The cast requires this drawable to be an AnimationDrawable. start() is needed
                // because a frame animation does not run by itself once it is set on the view.
                val animation = binding.playEq.resources?.getDrawable(DrawableIds.ic_equalizer_white_36dp) as AnimationDrawable
                binding.playEq.setImageDrawable(animation)
                binding.playEq.setVisibility(View.VISIBLE)
                animation.start()
            }

            6 -> binding.playEq.setVisibility(View.GONE)
            else -> binding.playEq.setVisibility(View.INVISIBLE)
        }

        // The listener reads binding.mediaItem at click time, so a recycled row reports the item
        // it currently shows.
        binding.cardView.setOnClickListener {
            binding.mediaItem?.let {
                onItemClick?.invoke(it)
            }
        }
    }

    override fun createBinding(parent: ViewGroup): MediaItemBinding {

        // The item_radio layout must produce MediaItemBinding, or the cast throws. attachToParent
        // is false so RecyclerView can attach the row.
        return DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.item_radio,
            parent,
            false,
            this.dataBindingComponent
        ) as MediaItemBinding
    }

}
