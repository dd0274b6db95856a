/*
 * Shows paged FellowshipDisplayItem data as header rows and FRIEND rows with a remove action.
 * getItemViewType maps each item to a view type, onCreateViewHolder builds the holder for that
 * type, and onBindViewHolder casts both holder and item by the same type, so the three must stay
 * in step. A remove tap reaches onItemRemoveClicked as a position, and only a loaded Item at that
 * position is passed on to onRemoveClick as its Fellowship.
 */
package com.briralin.app.feature.fellowship.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemFellowshipHeaderBinding
import com.briralin.app.databinding.ItemFellowshipMyFellowshipBinding
import com.briralin.app.extensions.layoutInflater
import com.briralin.app.feature.fellowship.diffutil.FellowshipDisplayItemDiffUtilCallback
import com.briralin.app.feature.fellowship.viewholder.FellowshipHeaderViewHolder
import com.briralin.app.feature.fellowship.viewholder.FellowshipMyFellowshipViewHolder
import com.briralin.model.fellowship.Fellowship
import com.briralin.model.fellowship.FellowshipDisplayItem
import com.briralin.model.fellowship.FellowshipTypeEnum

/**
 * onSeeAllClick defaults to null and is handed unchanged to each header holder this adapter
 * creates.
 */
class MyFellowshipContactsAdapter(
    private val onRemoveClick: RemoveClickListener,
    private val onSeeAllClick: HeaderClickListener? = null,
) : PagingDataAdapter<FellowshipDisplayItem, RecyclerView.ViewHolder>(
    FellowshipDisplayItemDiffUtilCallback()
) {

    fun interface ItemRemoveClickListener {
        operator fun invoke(position: Int)
    }

    fun interface RemoveClickListener {
        operator fun invoke(fellowship: Fellowship)
    }

    fun interface HeaderClickListener {
        operator fun invoke()
    }

    /**
     * These numbers link getItemViewType to onCreateViewHolder and onBindViewHolder; a constant
     * changed in one branch but not the others would cast a holder to the wrong class.
     */
    companion object {
        private const val HEADER_VIEW_TYPE = 0
        private const val MY_FELLOWSHIP_VIEW_TYPE = 2
    }

    /**
     * The item is read again by position when the tap arrives; a Header or null placeholder at
     * that position ends the call with no callback.
     */
    private fun onItemRemoveClicked(position: Int) {
        val currentData = getItem(position)

        when (currentData) {
            is FellowshipDisplayItem.Item -> {
                onRemoveClick.invoke(currentData.fellowship)
            }
            else -> return
        }
    }

    /**
     * Only Header items and FRIEND items are supported; any other fellowship type, or a null
     * placeholder, throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is FellowshipDisplayItem.Header -> {
                HEADER_VIEW_TYPE
            }
            is FellowshipDisplayItem.Item -> {
                when (item.fellowship.type) {
                    FellowshipTypeEnum.FRIEND -> MY_FELLOWSHIP_VIEW_TYPE
                    else -> throw IllegalArgumentException("$item not supported")
                }
            }
            null -> {
                throw IllegalArgumentException("$item not supported")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position) ?: return

        // The type is worked out again from the same non-null item, so each cast below matches the
        // holder that onCreateViewHolder built for it.
        when (getItemViewType(position)) {
            HEADER_VIEW_TYPE -> {
                val headerViewHolder = holder as FellowshipHeaderViewHolder
                headerViewHolder.bind(data as FellowshipDisplayItem.Header)
            }
            MY_FELLOWSHIP_VIEW_TYPE -> {
                val myFellowshipViewHolder = holder as FellowshipMyFellowshipViewHolder
                myFellowshipViewHolder.bind(data as FellowshipDisplayItem.Item)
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
                FellowshipHeaderViewHolder(headerBinding, onSeeAllClick)
            }
            MY_FELLOWSHIP_VIEW_TYPE -> {
                val myFellowshipBinding = ItemFellowshipMyFellowshipBinding.inflate(
                    parent.layoutInflater, parent, false
                )
                FellowshipMyFellowshipViewHolder(myFellowshipBinding, ::onItemRemoveClicked)
            }
            else -> throw IllegalArgumentException("$viewType not supported")
        }
    }
}
