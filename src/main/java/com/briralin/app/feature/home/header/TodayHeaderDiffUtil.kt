package com.briralin.app.feature.home.header

import androidx.recyclerview.widget.DiffUtil

/**
 * The list holds one header at a time: headers with the same id are the same row, and the row is
 * rebound when any of its values changed.
 */
class TodayHeaderDiffUtil : DiffUtil.ItemCallback<TodayHeader>() {
    override fun areItemsTheSame(oldItem: TodayHeader, newItem: TodayHeader): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TodayHeader, newItem: TodayHeader): Boolean =
        oldItem == newItem
}
