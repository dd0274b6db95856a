/*
 * Turns paged FellowshipDisplayItem data into header, select and invite rows and sends row taps
 * back as Fellowship values. getItemViewType picks one of three view types per item,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder casts holder
 * and item by that same type. Only invite rows get phoneUtil and defaultCountryCode, passed at
 * each bind. Taps arrive as positions in onItemClicked, which reads the item again and calls
 * onItemSelected or onInvite.
 */
package com.briralin.app.feature.fellowship.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemFellowshipHeaderBinding
import com.briralin.app.databinding.ItemSendPrayerInviteStateBinding
import com.briralin.app.databinding.ItemSendPrayerSelectStateBinding
import com.briralin.app.extensions.layoutInflater
import com.briralin.app.feature.fellowship.diffutil.FellowshipDisplayItemDiffUtilCallback
import com.briralin.app.feature.fellowship.viewholder.FellowshipHeaderViewHolder
import com.briralin.app.feature.fellowship.viewholder.SendPrayerInviteStateViewHolder
import com.briralin.app.feature.fellowship.viewholder.SendPrayerSelectStateViewHolder
import com.briralin.model.fellowship.Fellowship
import com.briralin.model.fellowship.FellowshipDisplayItem
import com.briralin.model.fellowship.FellowshipTypeEnum
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * Paged list of contacts. ON_BRIRALIN contacts get a select row and NOT_ON_BRIRALIN contacts get an
 * invite row. Both kinds of row report taps through onItemClicked.
 */
class SendPrayerContactAdapter(
    private val phoneUtil: PhoneNumberUtil,
    private val defaultCountryCode: String,
    private val onItemSelected: ItemSelectedListener,
    private val onInvite: InviteListener,
) : PagingDataAdapter<FellowshipDisplayItem, RecyclerView.ViewHolder>(
    FellowshipDisplayItemDiffUtilCallback()
) {

    fun interface ItemSelectedListener {
        operator fun invoke(fellowship: Fellowship)
    }

    fun interface InviteListener {
        operator fun invoke(fellowship: Fellowship)
    }

    /**
     * Each constant must be returned by getItemViewType and handled in both onCreateViewHolder and
     * onBindViewHolder; a value missing from onCreateViewHolder throws, and one missing from
     * onBindViewHolder leaves the row unbound.
     */
    companion object {
        private const val HEADER_VIEW_TYPE = 0
        private const val SELECT_VIEW_TYPE = 1
        private const val INVITE_VIEW_TYPE = 2
    }

    /**
     * Both row holders share this callback. The fellowship type decides the action: ON_BRIRALIN
     * selects the contact, and every other type goes to onInvite. Headers and null items are
     * ignored.
     */
    private fun onItemClicked(position: Int) {
        // The type is checked when the tap arrives, so the callback follows the item at that
        // position at that moment, not the item the row was bound with.
        val currentData = getItem(position)

        when (currentData) {
            is FellowshipDisplayItem.Item -> {
                if (currentData.fellowship.type == FellowshipTypeEnum.ON_BRIRALIN) {
                    onItemSelected.invoke(currentData.fellowship)
                } else {
                    onInvite.invoke(currentData.fellowship)
                }
            }
            else -> return
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null placeholder or any type other than ON_BRIRALIN or NOT_ON_BRIRALIN throws. The list
        // must hold loaded items of only those two types.
        return when (item) {
            is FellowshipDisplayItem.Header -> {
                HEADER_VIEW_TYPE
            }
            is FellowshipDisplayItem.Item -> {
                when (item.fellowship.type) {
                    // For example, a NOT_ON_BRIRALIN item maps to 2 and gets an invite holder
                    // built from ItemSendPrayerInviteStateBinding.
                    FellowshipTypeEnum.ON_BRIRALIN -> SELECT_VIEW_TYPE
                    FellowshipTypeEnum.NOT_ON_BRIRALIN -> INVITE_VIEW_TYPE
                    else -> throw IllegalArgumentException("$item not supported")
                }
            }
            null -> {
                throw IllegalArgumentException("Item should not be null")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null placeholder returns here before any cast is attempted.
        val data = getItem(position) ?: return

        // getItemViewType gives the same answer for the same item, so each cast below matches the
        // holder onCreateViewHolder built for that type.
        when (getItemViewType(position)) {
            HEADER_VIEW_TYPE -> {
                val headerViewHolder = holder as FellowshipHeaderViewHolder
                headerViewHolder.bind(data as FellowshipDisplayItem.Header)
            }
            SELECT_VIEW_TYPE -> {
                val selectViewHolder = holder as SendPrayerSelectStateViewHolder
                selectViewHolder.bind(data as FellowshipDisplayItem.Item)
            }
            INVITE_VIEW_TYPE -> {
                val inviteViewHolder = holder as SendPrayerInviteStateViewHolder
                // The invite holder alone receives phoneUtil and defaultCountryCode; select and
                // header rows bind from the item only.
                inviteViewHolder.bind(
                    data as FellowshipDisplayItem.Item,
                    phoneUtil,
                    defaultCountryCode
                )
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
                // This header holder is built without a click listener, unlike the headers in the
                // other two adapters.
                FellowshipHeaderViewHolder(headerBinding)
            }
            SELECT_VIEW_TYPE -> {
                val selectBinding = ItemSendPrayerSelectStateBinding.inflate(
                    parent.layoutInflater, parent, false
                )
                SendPrayerSelectStateViewHolder(selectBinding, ::onItemClicked)
            }
            INVITE_VIEW_TYPE -> {
                val inviteBinding = ItemSendPrayerInviteStateBinding.inflate(
                    parent.layoutInflater, parent, false
                )
                SendPrayerInviteStateViewHolder(inviteBinding, ::onItemClicked)
            }
            else -> throw IllegalArgumentException("$viewType not supported")
        }
    }
}
