/*
 * Shows paged FellowshipDisplayItem data as header rows and selectable FRIEND rows.
 * getItemViewType chooses between two view types, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder casts holder and item by that type. Headers are bound from a copy whose
 * hasMore also depends on isAddPeople. Each row tap comes back as a position to onItemClicked,
 * which passes the loaded Fellowship to onItemSelected.
 */
package com.briralin.app.feature.fellowship.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemFellowshipHeaderBinding
import com.briralin.app.databinding.ItemSendPrayerSelectStateBinding
import com.briralin.app.extensions.layoutInflater
import com.briralin.app.feature.fellowship.diffutil.FellowshipDisplayItemDiffUtilCallback
import com.briralin.app.feature.fellowship.viewholder.FellowshipHeaderViewHolder
import com.briralin.app.feature.fellowship.viewholder.SendPrayerSelectStateViewHolder
import com.briralin.model.fellowship.Fellowship
import com.briralin.model.fellowship.FellowshipDisplayItem
import com.briralin.model.fellowship.FellowshipTypeEnum

/**
 * onSelectAll reuses the header listener type from MyFellowshipContactsAdapter, so the same
 * FellowshipHeaderViewHolder constructor accepts it; isAddPeople only affects how headers are
 * bound.
 */
class SendPrayerFellowshipAdapter(
    private val isAddPeople: Boolean,
    private val onItemSelected: ItemSelectedListener,
    private val onSelectAll: MyFellowshipContactsAdapter.HeaderClickListener,
) : PagingDataAdapter<FellowshipDisplayItem, RecyclerView.ViewHolder>(
    FellowshipDisplayItemDiffUtilCallback()
) {

    fun interface ItemSelectedListener {
        operator fun invoke(fellowship: Fellowship)
    }

    fun interface ItemActionClickListener {
        operator fun invoke(position: Int)
    }

    /**
     * FRIEND_VIEW_TYPE is the only row type, so any non-FRIEND item throws in getItemViewType.
     */
    companion object {
        private const val HEADER_VIEW_TYPE = 0
        private const val FRIEND_VIEW_TYPE = 1
    }

    /**
     * Reads the item at the tapped position; a Header or null placeholder there produces no
     * callback.
     */
    private fun onItemClicked(position: Int) {
        val currentData = getItem(position)

        when (currentData) {
            is FellowshipDisplayItem.Item -> {
                onItemSelected.invoke(currentData.fellowship)
            }
            else -> return
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is FellowshipDisplayItem.Header -> {
                HEADER_VIEW_TYPE
            }
            is FellowshipDisplayItem.Item -> {
                when (item.fellowship.type) {
                    FellowshipTypeEnum.FRIEND -> FRIEND_VIEW_TYPE
                    else -> throw IllegalArgumentException("$item not supported")
                }
            }
            // A null placeholder throws here, so this adapter's paged data must hold loaded items.
            null -> {
                throw IllegalArgumentException("Item should not be null")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position) ?: return

        when (getItemViewType(position)) {
            HEADER_VIEW_TYPE -> {
                val headerViewHolder = holder as FellowshipHeaderViewHolder
                // copy changes only the bound value, so the paged Header used for diffing stays
                // unchanged. The select-all button is visible only when isAddPeople is false.
                val header = data as FellowshipDisplayItem.Header
                // For example, hasMore true with isAddPeople false binds true, while hasMore true
                // with isAddPeople true binds false; shouldUseSelectAll is always true for this
                // adapter's headers.
                headerViewHolder.bind(
                    header.copy(hasMore = header.hasMore && !isAddPeople),
                    shouldUseSelectAll = true
                )
            }
            FRIEND_VIEW_TYPE -> {
                val selectViewHolder = holder as SendPrayerSelectStateViewHolder
                selectViewHolder.bind(data as FellowshipDisplayItem.Item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_VIEW_TYPE -> {
                val headerBinding = ItemFellowshipHeaderBinding.inflate(
                    parent.layoutInflater, parent, false
                )
                // Each header holder receives onSelectAll as its click listener.
                FellowshipHeaderViewHolder(headerBinding, onSelectAll)
            }
            FRIEND_VIEW_TYPE -> {
                val selectBinding = ItemSendPrayerSelectStateBinding.inflate(
                    parent.layoutInflater, parent, false
                )
                SendPrayerSelectStateViewHolder(selectBinding, ::onItemClicked)
            }
            else -> throw IllegalArgumentException("$viewType not supported")
        }
    }
}
