/*
 * Row holder for the empty-state layout; the adapter creates it but never binds any data to it.
 */
package com.briralin.app.feature.profile.reminder.list

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.briralin.app.databinding.ItemRemindersEmptyBinding

@StabilityInferred(parameters = 0)
class EmptyRemindersViewHolder(binding: ItemRemindersEmptyBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
