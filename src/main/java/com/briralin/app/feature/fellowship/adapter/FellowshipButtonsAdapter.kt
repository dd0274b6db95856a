/*
 * Shows a list of FellowshipButtonsDisplayItem rows, each with an invite-via-link text and a
 * find-friends area. The visibility of each comes from the item's flags. Clicks go straight to the
 * two callbacks given to the adapter, and ListAdapter diffs submitted lists with
 * FellowshipButtonsDiffUtilCallback.
 */
package com.briralin.app.feature.fellowship.adapter

import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.data.model.FellowshipButtonsDisplayItem
import com.briralin.app.databinding.ItemFellowshipButtonsBinding
import com.briralin.app.extensions.layoutInflater
import com.briralin.app.feature.fellowship.diffutil.FellowshipButtonsDiffUtilCallback

class FellowshipButtonsAdapter(
    @StringRes private val inviteViaLinkTextRes: Int,
    private val onInviteViaLink: () -> Unit,
    private val onAllowAccess: () -> Unit
) : ListAdapter<FellowshipButtonsDisplayItem, FellowshipButtonsAdapter.FellowshipButtonsViewHolder>(FellowshipButtonsDiffUtilCallback()) {

    override fun onBindViewHolder(holder: FellowshipButtonsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FellowshipButtonsViewHolder {
        return FellowshipButtonsViewHolder(
            ItemFellowshipButtonsBinding.inflate(parent.layoutInflater, parent, false)
        )
    }

    inner class FellowshipButtonsViewHolder(
        private val binding: ItemFellowshipButtonsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set once per holder, not on each bind, and they carry no item, so every
         * row triggers the same adapter-level callbacks.
         */
        init {
            binding.inviteViaLinkTv.setOnClickListener {
                onInviteViaLink()
            }

            binding.allowAccessBtn.setOnClickListener {
                onAllowAccess()
            }
        }

        fun bind(displayItem: FellowshipButtonsDisplayItem) {
            binding.inviteViaLinkTv.text = binding.root.context.getString(inviteViaLinkTextRes)
            // The find-friends area is shown only when buttons are visible and the contact
            // permission and phone are not both present. For example, areButtonsVisible true with
            // hasContactPermissionAndPhone true hides this area while the invite text stays
            // visible.
            binding.findFriendsLl.isVisible = displayItem.areButtonsVisible && !displayItem.hasContactPermissionAndPhone
            binding.inviteViaLinkTv.isVisible = displayItem.areButtonsVisible
        }
    }
}
