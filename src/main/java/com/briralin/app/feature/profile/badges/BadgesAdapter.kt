/*
 * Renders the mixed badge list, choosing a holder type for each item kind and diffing updates with
 * the badge callback. getItemViewType maps each item class to a layout id, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder back by the item's class.
 * Completed-badge holders report clicks as positions, and the adapter turns them into badge ids
 * here.
 */
package com.briralin.app.feature.profile.badges

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemBadgeConnectorBinding
import com.briralin.app.databinding.ItemBadgeToCompleteBinding
import com.briralin.app.databinding.ItemCompletedBadgeBinding

class BadgesAdapter(
    private val onBadgeClick: (String) -> Unit,
): ListAdapter<BadgeDisplayItem, RecyclerView.ViewHolder>(BadgeDisplayItemDiffUtilCallback()) {

    override fun getItemViewType(position: Int): Int {
        // This when is exhaustive over the sealed type, so adding a subclass fails to compile
        // until it is given a view type.
        return when(getItem(position)) {
            is BadgeToComplete -> BADGE_TO_COMPLETE_ID
            is CompletedBadge -> COMPLETED_BADGE_ID
            is BadgeConnector -> BADGE_LINK_ID
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any viewType that getItemViewType does not produce throws.
        return when(viewType) {
            BADGE_TO_COMPLETE_ID -> {
                val binding = ItemBadgeToCompleteBinding.inflate(layoutInflater, parent, false)
                BadgeToCompleteViewHolder(binding)
            }
            COMPLETED_BADGE_ID -> {
                val binding = ItemCompletedBadgeBinding.inflate(layoutInflater, parent, false)
                // The holder reports only an adapter position, and this adapter looks up the item
                // so the callback receives the current badge id.
                CompletedBadgeViewHolder(binding, ::onBadgeClicked)
            }
            BADGE_LINK_ID -> {
                val binding = ItemBadgeConnectorBinding.inflate(layoutInflater, parent, false)
                BadgeConnectorViewHolder(binding)
            }
            else -> throw Exception("ViewType not handled!")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts rely on getItemViewType and onCreateViewHolder agreeing on which holder each
        // item kind gets.
        when(val item = getItem(position)) {
            is BadgeToComplete -> {
                (holder as BadgeToCompleteViewHolder).bind(item)
            }
            is CompletedBadge -> {
                (holder as CompletedBadgeViewHolder).bind(item)
            }
            is BadgeConnector -> {
                (holder as BadgeConnectorViewHolder).bind(item)
            }
        }
    }

    private fun onBadgeClicked(position: Int) {
        // The position is looked up in the current list, and only completed badges forward the
        // click; pending badges and connectors ignore it.
        when(val badge = getItem(position)) {
            is BadgeToComplete -> return
            is CompletedBadge -> onBadgeClick(badge.id)
            is BadgeConnector -> return
        }
    }

    companion object {
        /**
         * Layout resource ids serve as view type ids, which keeps them distinct without separate
         * constants.
         */
        private val BADGE_LINK_ID = R.layout.item_badge_connector
        private val BADGE_TO_COMPLETE_ID = R.layout.item_badge_to_complete
        private val COMPLETED_BADGE_ID = R.layout.item_completed_badge
    }
}
