/*
 * Shows Article cards in a list with three tap targets per card, each forwarded to one callback
 * with an action code. onBindViewHolder stores the holder's binding and adapter position in fields
 * and hides the ad card on every bind. bind fills the layout's itemFilter variable with the
 * article and the adapter's flagged value, and sets the layout's position variable from the field.
 */
package com.talvotia.commonsmodules.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.talvotia.commonsmodules.LayoutIds
import com.talvotia.commonsmodules.databinding.ListItemBinding
import com.talvotia.commonsmodules.helpers.setGuardedOnClickListener
import com.talvotia.commonsmodules.models.Article
import com.talvotia.commonsmodules.utils.AppExecutors
import com.talvotia.commonsmodules.utils.BaseListAdapter
import com.talvotia.commonsmodules.utils.BindingViewHolder

/**
 * Adapter for Article cards. The callback gets an action code and the post: 0 for the card itself, 1
 * for the comment button, 2 for the share button.
 */
class SmallCardAdapter(private val dataBindingComponent: DataBindingComponent,
                       private val flagged: Boolean,
                       appExecutors: AppExecutors,
                       private val callback: ((Int, Article) -> Unit)?) :
    BaseListAdapter<Article, ListItemBinding>(
        appExecutors, object : DiffUtil.ItemCallback<Article>() {
            override fun areItemsTheSame(
                oldItem: Article,
                newItem: Article
            ): Boolean {

                // An article is the same row when title and category both match. Because contents
                // compare by title alone, a row that matches here is always reported as unchanged.
                return (oldItem.title == newItem.title) && (oldItem.category == newItem.category)

            }

            override fun areContentsTheSame(
                oldItem: Article,
                newItem: Article
            ): Boolean {
                return oldItem.title == newItem.title
            }
        }) {

    // mBinding and position keep only the values from the latest onBindViewHolder call, one pair
    // shared by all rows.
    private lateinit var mBinding: ListItemBinding
    private  var position: Int = 0

    override fun onBindViewHolder(holder: BindingViewHolder<ListItemBinding>, index: Int) {
        super.onBindViewHolder(holder, index)
        mBinding = holder.binding
        position = holder.adapterPosition

        // The ad card is hidden on every bind, so a recycled view never shows it.
        mBinding.cardViewFacebookAd.visibility = View.GONE

    }

    override fun bind(binding: ListItemBinding, item: Article) {

        // itemFilter pairs the article with the constructor's flagged value for use by the
        // layout's own bindings.
        binding.itemFilter = Pair(item, flagged)

        binding.setPosition(position)

        binding.listItem.setGuardedOnClickListener {

            // Reading itemFilter at click time, rather than capturing item, means the tap reports
            // the article currently bound to this view. A null pair sends nothing.
            val itemFilter = binding.itemFilter
            if (itemFilter != null) {
                callback?.invoke(0, itemFilter.first)
            }
        }

        binding.commentaire.setGuardedOnClickListener {

            val itemFilter = binding.itemFilter
            if (itemFilter != null) {
                callback?.invoke(1, itemFilter.first)
            }
        }

        binding.partager.setGuardedOnClickListener {
            val itemFilter = binding.itemFilter
            if (itemFilter != null) {
                callback?.invoke(2, itemFilter.first)
            }
        }


    }

    override fun createBinding(parent: ViewGroup): ListItemBinding {

        // attachToParent is false because RecyclerView attaches the row. The item_card_small
        // layout must produce ListItemBinding, or the cast throws.
        return DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.item_card_small,
            parent,
            false,
            this.dataBindingComponent
        ) as ListItemBinding


    }

}
