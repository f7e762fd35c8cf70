/*
 * Shows a list of Channel entries as image cards, each with a title text and a tap that hands the
 * Channel back to the caller. BaseListAdapter, given the AppExecutors and the DiffUtil callback
 * below, decides which rows change. createBinding inflates each row and bind fills it. Images load
 * through Glide with RequestOptions taken from Koin on every bind.
 */
package com.talvotia.commonsmodules.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.DrawableIds
import com.talvotia.commonsmodules.LayoutIds
import com.talvotia.commonsmodules.databinding.ItemChaineVideoBinding
import com.talvotia.commonsmodules.helpers.setGuardedOnClickListener
import com.talvotia.commonsmodules.utils.AppExecutors
import com.talvotia.commonsmodules.utils.BaseListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import org.koin.core.KoinComponent

class ChannelVideoAdapter(private val dataBindingComponent: DataBindingComponent,
                          appExecutors: AppExecutors,
                          private val onItemClick: ((Channel) -> Unit)?) :
    BaseListAdapter<Channel, ItemChaineVideoBinding>(
        appExecutors, object : DiffUtil.ItemCallback<Channel>() {
            /**
             * Two Channels count as the same row when their image values are equal. DiffUtil then
             * calls areContentsTheSame to decide whether that row must be rebound.
             */
            override fun areItemsTheSame(
                oldItem: Channel,
                newItem: Channel
            ): Boolean {
                return ( oldItem.image == newItem.image) && (oldItem.image == newItem.image )
            }

            override fun areContentsTheSame(
                oldItem: Channel,
                newItem: Channel
            ): Boolean {
                // Once two rows match by image, the row is rebound only when chaineId or title
                // differs.
                return  (oldItem.chaineId == newItem.chaineId) && (oldItem.title == newItem.title)
            }
        }), KoinComponent {



    override fun bind(binding: ItemChaineVideoBinding, item: Channel) {

        val appId = AppConfig.instance.appId



        if (appId.contentEquals("benin")) {
            binding.textBuzz.visibility = View.GONE
        }

        else {
            binding.textBuzz.visibility = View.GONE
        }
        // Html.fromHtml strips markup and decodes entities in the title, so "A &amp; B" shows as
        // "A & B".
        binding.textBuzz.text = Html.fromHtml(item.title).toString()

        // RequestOptions are fetched from Koin's container on each bind, so whatever options are
        // registered there apply to every card image.
        val options = getKoin().get<RequestOptions>()
        val requestManager = Glide.with(binding.imageView.context)
            .load(item.image)
            .apply(options)

        // thumbnail(0.1f) first loads the same image at a tenth of its size as a quick preview.
        // The placeholder drawable shows until either load finishes.
        requestManager
            .thumbnail(0.1f)
            .placeholder(DrawableIds.placeholder)
            .into(binding.imageView)

        // The click hands back the item captured for this bind. With a null onItemClick the tap
        // does nothing.
        binding.relativeLayout.setGuardedOnClickListener {
            onItemClick?.invoke(item)

        }
    }



    override fun createBinding(parent: ViewGroup): ItemChaineVideoBinding {

        // attachToParent is false because RecyclerView adds the row view itself. The result is
        // cast, so the layout must generate ItemChaineVideoBinding or the cast throws
        // ClassCastException.
        return DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.item_chaine_video,
            parent,
            false,
            dataBindingComponent
        ) as ItemChaineVideoBinding
    }

}
