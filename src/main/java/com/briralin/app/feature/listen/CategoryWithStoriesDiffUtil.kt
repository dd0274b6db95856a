/*
 * Lets DiffUtil match categories by id and treat them as unchanged when equalsDisplayDetails
 * reports them equal, so only rows whose shown details differ are rebound.
 */
package com.briralin.app.feature.listen

import androidx.recyclerview.widget.DiffUtil

import com.briralin.model.listen.ListenCategory
import com.briralin.model.listen.equalsDisplayDetails

class CategoryWithStoriesDiffUtil : DiffUtil.ItemCallback<ListenCategory>() {
    override fun areItemsTheSame(oldItem: ListenCategory, newItem: ListenCategory): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ListenCategory, newItem: ListenCategory): Boolean {
        return oldItem.equalsDisplayDetails(newItem)
    }
}
