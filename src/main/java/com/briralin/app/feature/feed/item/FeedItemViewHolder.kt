/*
 * Common base for feed row holders, built from a view binding's root.
 */
package com.briralin.app.feature.feed.item

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class FeedItemViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root)
