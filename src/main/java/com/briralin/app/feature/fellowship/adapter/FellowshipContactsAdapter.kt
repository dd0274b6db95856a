package com.briralin.app.feature.fellowship.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemFellowshipContactBinding
import com.briralin.app.databinding.ItemFellowshipHeaderBinding
import com.briralin.app.databinding.ItemFellowshipRequestBinding
import com.briralin.app.extensions.layoutInflater
import com.briralin.app.feature.fellowship.diffutil.FellowshipDisplayItemDiffUtilCallback
import com.briralin.app.feature.fellowship.viewholder.FellowshipContactViewHolder
import com.briralin.app.feature.fellowship.viewholder.FellowshipHeaderViewHolder
import com.briralin.app.feature.fellowship.viewholder.FellowshipRequestViewHolder
import com.briralin.model.fellowship.Fellowship
import com.briralin.model.fellowship.FellowshipDisplayItem
import com.briralin.model.fellowship.FellowshipTypeEnum
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * onAddClick and onInviteClick are optional; when null, clicks on ON_BRIRALIN or NOT_ON_BRIRALIN
 * rows do nothing.
 */
class FellowshipContactsAdapter(
    private val phoneUtil: PhoneNumberUtil,
    private val defaultCountryCode: String,
    private val onAcceptClick: AcceptClickListener,
    private val onRemoveClick: RemoveClickListener,
    private val onAddClick: AddClickListener? = null,
    private val onInviteClick: InviteClickListener? = null
) : PagingDataAdapter<FellowshipDisplayItem, RecyclerView.ViewHolder>(
    FellowshipDisplayItemDiffUtilCallback()
) {

    /**
     * Rows whose item is null are left unbound. Otherwise the cast chosen by getItemViewType must
     * match the holder created for that type, or a ClassCastException follows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        when (getItemViewType(position)) {
            HEADER_VIEW_TYPE -> (holder as FellowshipHeaderViewHolder).bind(
                item = item as FellowshipDisplayItem.Header
            )

            REQUEST_VIEW_TYPE -> (holder as FellowshipRequestViewHolder).bind(
                item = item as FellowshipDisplayItem.Item
            )

            // Only contact rows receive phoneUtil and defaultCountryCode, and they are passed on
            // every bind.
            CONTACT_VIEW_TYPE -> (holder as FellowshipContactViewHolder).bind(
                item = item as FellowshipDisplayItem.Item,
                phoneUtil = phoneUtil,
                defaultCountryCode = defaultCountryCode
            )
        }
    }

    /**
     * Holders get position-based callbacks that wrap this adapter's private handlers. The item is
     * therefore looked up again at click time from the current paged data. Unknown view types
     * throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_VIEW_TYPE -> FellowshipHeaderViewHolder(
                binding = ItemFellowshipHeaderBinding.inflate(parent.layoutInflater, parent, false)
            )

            REQUEST_VIEW_TYPE -> FellowshipRequestViewHolder(
                binding = ItemFellowshipRequestBinding.inflate(parent.layoutInflater, parent, false),
                onActionClick = ItemActionClickListener(::onItemActionClicked),
                onRemoveClick = ItemRemoveClickListener(::onItemRemoveClicked)
            )

            CONTACT_VIEW_TYPE -> FellowshipContactViewHolder(
                binding = ItemFellowshipContactBinding.inflate(parent.layoutInflater, parent, false),
                onItemClick = ItemActionClickListener(::onItemActionClicked)
            )

            else -> throw IllegalArgumentException("$viewType not supported")
        }
    }

    /**
     * Headers map to HEADER_VIEW_TYPE and REQUEST items to REQUEST_VIEW_TYPE, while both contact
     * types share CONTACT_VIEW_TYPE. Any other fellowship type throws. onBindViewHolder relies on
     * this mapping for its casts.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is FellowshipDisplayItem.Header -> HEADER_VIEW_TYPE
            is FellowshipDisplayItem.Item -> when (item.fellowship.type) {
                FellowshipTypeEnum.REQUEST -> REQUEST_VIEW_TYPE
                // ON_BRIRALIN and NOT_ON_BRIRALIN share one holder; onItemActionClicked tells them
                // apart by type at click time.
                FellowshipTypeEnum.ON_BRIRALIN -> CONTACT_VIEW_TYPE
                FellowshipTypeEnum.NOT_ON_BRIRALIN -> CONTACT_VIEW_TYPE
                else -> throw IllegalArgumentException("$item not supported")
            }

            // A null item at a position, such as a paging placeholder, throws here, so rows
            // without a loaded item cannot be shown.
            null -> throw IllegalArgumentException("Item must not be null")
        }
    }

    /**
     * These are fun interfaces with operator invoke, so callers can pass lambdas and the adapter
     * can call them like functions, as in onRemoveClick(item.fellowship).
     */
    fun interface AcceptClickListener {
        operator fun invoke(fellowship: Fellowship)
    }

    fun interface RemoveClickListener {
        operator fun invoke(fellowship: Fellowship)
    }

    fun interface AddClickListener {
        operator fun invoke(fellowship: Fellowship)
    }

    fun interface InviteClickListener {
        operator fun invoke(fellowship: Fellowship)
    }

    /**
     * These position-based callbacks are handed to holders, and the adapter resolves each position
     * to an item itself.
     */
    fun interface ItemActionClickListener {
        operator fun invoke(position: Int)
    }

    fun interface ItemRemoveClickListener {
        operator fun invoke(position: Int)
    }

    /**
     * Fires onRemoveClick only for REQUEST items. A header, a contact row or a null item at that
     * position is ignored.
     */
    private fun onItemRemoveClicked(position: Int) {
        val item = getItem(position)

        if (item is FellowshipDisplayItem.Item && item.fellowship.type == FellowshipTypeEnum.REQUEST) {
            onRemoveClick(item.fellowship)
        }
    }

    /**
     * Routes the shared action button by type: REQUEST accepts, ON_BRIRALIN adds, NOT_ON_BRIRALIN
     * invites. Header rows and other types are ignored.
     */
    private fun onItemActionClicked(position: Int) {
        // Because the item is read again here, a row whose content changed after binding is routed
        // by its current type.
        when (val item = getItem(position)) {
            is FellowshipDisplayItem.Item -> when (item.fellowship.type) {
                FellowshipTypeEnum.REQUEST -> {
                    onAcceptClick(item.fellowship)
                }

                // For example, a row holding an ON_BRIRALIN fellowship calls onAddClick with that
                // fellowship. The same contact holder showing a NOT_ON_BRIRALIN fellowship reaches
                // onInviteClick instead.
                FellowshipTypeEnum.ON_BRIRALIN -> {
                    onAddClick?.let { it(item.fellowship) }
                }

                FellowshipTypeEnum.NOT_ON_BRIRALIN -> {
                    onInviteClick?.let { it(item.fellowship) }
                }
                else -> {}
            }
            else -> {}
        }
    }

    /**
     * The view type values only need to be distinct within this adapter, because RecyclerView uses
     * them to pick and reuse holders.
     */
    companion object {

        private const val HEADER_VIEW_TYPE = 0
        private const val REQUEST_VIEW_TYPE = 1
        private const val CONTACT_VIEW_TYPE = 3
    }
}
