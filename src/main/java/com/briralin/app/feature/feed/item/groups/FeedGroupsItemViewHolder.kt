/*
 * Base holder type shared by both cell kinds in the horizontal groups strip, built on the
 * binding's root view.
 */
package com.briralin.app.feature.feed.item.groups

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class FeedGroupsItemViewHolder(
    binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root)
