/*
 * Tells DiffUtil when a FellowshipButtonsDisplayItem must rebind, comparing only its two button
 * flags.
 */
package com.briralin.app.feature.fellowship.diffutil

import androidx.recyclerview.widget.DiffUtil

import com.briralin.app.data.model.FellowshipButtonsDisplayItem

class FellowshipButtonsDiffUtilCallback : DiffUtil.ItemCallback<FellowshipButtonsDisplayItem>() {

    override fun areItemsTheSame(
        oldItem: FellowshipButtonsDisplayItem,
        newItem: FellowshipButtonsDisplayItem
    ): Boolean {
        // Every pair counts as one item, so flag changes rebind in place rather than move, insert
        // or remove rows.
        return true
    }

    override fun areContentsTheSame(
        oldItem: FellowshipButtonsDisplayItem,
        newItem: FellowshipButtonsDisplayItem
    ): Boolean {
        return oldItem.areButtonsVisible == newItem.areButtonsVisible &&
                oldItem.hasContactPermissionAndPhone == newItem.hasContactPermissionAndPhone
    }
}
