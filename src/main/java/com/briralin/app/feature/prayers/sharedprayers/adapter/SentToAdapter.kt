/*
 * Shows a paged list of SharedPrayerMember rows. Rows are diffed by SentToItemDiffUtilCallback. A
 * row's remove tap reports only its adapter position through ItemRemoveClickListener. The adapter
 * turns that position back into the member and hands it to the constructor's RemoveClickListener.
 */
package com.briralin.app.feature.prayers.sharedprayers.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.briralin.app.databinding.ItemSentToMemberBinding
import com.briralin.app.extensions.layoutInflater
import com.briralin.app.feature.prayers.sharedprayers.callback.SentToItemDiffUtilCallback
import com.briralin.app.feature.prayers.sharedprayers.viewholder.SentToMemberViewHolder
import com.briralin.model.prayers.SharedPrayerMember

class SentToAdapter(
    private val onRemoveClick: RemoveClickListener
) : PagingDataAdapter<SharedPrayerMember, SentToMemberViewHolder>(
    SentToItemDiffUtilCallback()
) {

    fun interface RemoveClickListener {
        operator fun invoke(member: SharedPrayerMember)
    }

    fun interface ItemRemoveClickListener {
        operator fun invoke(adapterPosition: Int)
    }

    override fun onBindViewHolder(
        viewHolder: SentToMemberViewHolder,
        position: Int
    ) {
        // Items that are still null placeholders while paging are left unbound.
        getItem(position)?.let { viewHolder.bind(it) } ?: return
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SentToMemberViewHolder {
        val itemBinding = ItemSentToMemberBinding.inflate(parent.layoutInflater, parent, false)
        return SentToMemberViewHolder(itemBinding, ItemRemoveClickListener(::onItemRemoveClicked))
    }

    private fun onItemRemoveClicked(position: Int) {
        // A tap on a row whose item is not loaded yet is ignored.
        val memberList = getItem(position) ?: return
        onRemoveClick.invoke(memberList)
    }

}
