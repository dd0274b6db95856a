package com.briralin.app.feature.listen.seeall

import androidx.recyclerview.widget.DiffUtil
import com.briralin.model.listen.Story
import com.briralin.model.listen.equalsDisplayDetails

/**
 * Stories are the same row by id; a row is redrawn only when a field the card shows changes.
 */
class StoriesDiffUtilCallback : DiffUtil.ItemCallback<Story>() {
    override fun areItemsTheSame(oldItem: Story, newItem: Story): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Story, newItem: Story): Boolean =
        oldItem.equalsDisplayDetails(newItem)
}
