/*
 * Shows paged Prayer items as swipeable private-prayer rows. Each view holder is built with the
 * dark-mode flag, the date service and the three click callbacks. Binding casts the item to
 * PrivatePrayer and registers the row's swipe layout with one shared helper before filling the
 * holder. updateItem lets callers ask for a partial redraw of one row by position.
 */
package com.briralin.app.feature.prayers.privateprayers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.briralin.app.databinding.ItemPrivatePrayerBinding
import com.briralin.app.feature.prayers.privateprayers.callback.PrivatePrayerDiffUtilCallback
import com.briralin.app.feature.prayers.privateprayers.viewholder.PrivatePrayerViewHolder
import com.briralin.app.util.view.SwipeLayoutBinderHelper
import com.briralin.model.prayers.Prayer
import com.briralin.model.prayers.PrivatePrayer
import com.briralin.util.service.DateTimeService

class PrivatePrayerAdapter(
    private val isDarkModeOn: Boolean,
    private val dateTimeService: DateTimeService,
    private val onDeletePrayerClickListener: (PrivatePrayer, Int) -> Unit,
    private val onPrayerClickListener: (PrivatePrayer) -> Unit,
    private val onPrayAgainClickListener: (PrivatePrayer) -> Unit,
) : PagingDataAdapter<Prayer, PrivatePrayerViewHolder>(
    PrivatePrayerDiffUtilCallback()
) {

    /**
     * One helper is shared by every row, so swipe state is tracked across the whole list rather
     * than per holder.
     */
    private val viewBinderHelper = SwipeLayoutBinderHelper()

    override fun onBindViewHolder(holder: PrivatePrayerViewHolder, position: Int) {
        // Paging can return null for a placeholder, and then the row is left unbound.
        getItem(position)?.let {
            // Every non-null item is assumed to be a PrivatePrayer, and any other Prayer subtype
            // would throw here.
            val prayer = it as PrivatePrayer
            viewBinderHelper.setOpenOnlyOne(true)
            // The key is the prayer id, not the position, so swipe state follows the prayer when
            // rows move.
            viewBinderHelper.bind(holder.binding.swipeToRevealL, prayer.id)
            holder.bind(prayer)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivatePrayerViewHolder {
        val binding = ItemPrivatePrayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrivatePrayerViewHolder(
            binding,
            isDarkModeOn,
            dateTimeService,
            onDeletePrayerClickListener,
            onPrayerClickListener,
            onPrayAgainClickListener,
        )
    }

    /**
     * A null position does nothing, and a row is redrawn only if its item is a PrivatePrayer.
     * Passing PAYLOAD marks the change as partial instead of a full rebind.
     */
    fun updateItem(position: Int?) {
        position?.let {
            if (getItem(position) is PrivatePrayer) {
                notifyItemChanged(it, PAYLOAD)
            }
        }
    }

    companion object {
        private const val PAYLOAD = "payload"
    }
}
