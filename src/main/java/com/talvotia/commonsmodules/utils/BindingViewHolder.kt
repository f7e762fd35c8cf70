package com.talvotia.commonsmodules.utils

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a BaseListAdapter: it holds the row's binding, whose root is the row view.
 */
class BindingViewHolder<out V : ViewDataBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root)
