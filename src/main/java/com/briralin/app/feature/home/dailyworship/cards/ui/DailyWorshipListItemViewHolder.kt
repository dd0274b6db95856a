/*
 * Common base for daily worship holders: hands the binding's root view to RecyclerView.ViewHolder
 * so subclasses only keep their binding.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

@StabilityInferred(parameters = 0)
abstract class DailyWorshipListItemViewHolder(
    binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root)
