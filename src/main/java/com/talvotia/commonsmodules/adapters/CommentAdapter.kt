/*
 * Shows comments in a list through data binding. createBinding inflates the comment item layout
 * with the injected binding component, and bind hands each Comment to its row. The diff callback
 * tells the base adapter which rows are the same comment and which need redrawing.
 */
package com.talvotia.commonsmodules.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.talvotia.commonsmodules.LayoutIds
import com.talvotia.commonsmodules.api.response.Comment
import com.talvotia.commonsmodules.databinding.ItemCommentBinding
import com.talvotia.commonsmodules.utils.AppExecutors
import com.talvotia.commonsmodules.utils.BaseListAdapter

class CommentAdapter(
        private val dataBindingComponent: DataBindingComponent,
        appExecutors: AppExecutors) : BaseListAdapter<Comment, ItemCommentBinding>(
        appExecutors = appExecutors,
        diffCallback = object : DiffUtil.ItemCallback<Comment>() {
            /**
             * Only content and date are compared, so a change in any other field leaves a matching
             * row as it was.
             */
            override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
                return oldItem.content == newItem.content && oldItem.date == newItem.date
            }

            /**
             * A row counts as the same comment only when both id and name match; for example, the
             * same id with a different name is treated as a new item.
             */
            override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
                return (oldItem.id == newItem.id)
                        && (oldItem.name == newItem.name)
            }

        }) {

    // The binding is created with attachToParent false, since the list attaches the row itself.
    override fun createBinding(parent: ViewGroup): ItemCommentBinding {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                LayoutIds.item_comment,
                parent,
                false,
                dataBindingComponent)
    }

    override fun bind(binding: ItemCommentBinding, item: Comment) {
        binding.comment = item

    }

}
