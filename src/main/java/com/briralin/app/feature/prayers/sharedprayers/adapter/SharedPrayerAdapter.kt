/*
 * Shows paged Prayer items, each cast to SharedPrayer, in one of two row layouts chosen by
 * getItemViewType. Prayers whose creator id equals userId get the user layout, which has a share
 * action. All others get the other layout, which has a respond action. Both layouts have a
 * swipe-to-reveal view, tracked by one SwipeLayoutBinderHelper keyed by prayer id. Playback
 * progress is pushed in through updateItem, which changes the item in place and asks for a rebind.
 */
package com.briralin.app.feature.prayers.sharedprayers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemOtherSharedPrayerBinding
import com.briralin.app.databinding.ItemUserSharedPrayerBinding
import com.briralin.app.feature.prayers.sharedprayers.callback.SharedPrayerDiffUtilCallback
import com.briralin.app.feature.prayers.sharedprayers.viewholder.OtherSharedPrayerViewHolder
import com.briralin.app.feature.prayers.sharedprayers.viewholder.UserSharedPrayerViewHolder
import com.briralin.app.util.view.SwipeLayoutBinderHelper
import com.briralin.model.prayers.Prayer
import com.briralin.model.prayers.SharedPrayer

class SharedPrayerAdapter(
    private val onDeletePrayerClickListener: (SharedPrayer, Int) -> Unit,
    private val onPrayerClickListener: (SharedPrayer) -> Unit,
    private val onTogglePlayListener: (SharedPrayer, Int) -> Unit,
    private val onRespondClickListener: (SharedPrayer) -> Unit,
    private val onSharePrayerClickListener: (SharedPrayer) -> Unit,
    private val userId: String?
) : PagingDataAdapter<Prayer, RecyclerView.ViewHolder>(
    SharedPrayerDiffUtilCallback()
) {

    companion object {
        /**
         * Sent as the change payload from updateItem. RecyclerView's default payload bind forwards
         * to the onBindViewHolder below.
         */
        private const val PAYLOAD = "payload"
        // View types are the layout ids of the item views
        private const val TYPE_OTHER_SHARED_PRAYER = R.layout.item_other_shared_prayer
        private const val TYPE_USER_SHARED_PRAYER = R.layout.item_user_shared_prayer
    }

    /**
     * Shared by both row types so that swipe open state is kept per prayer id, not per recycled
     * holder.
     */
    private val viewBinderHelper = SwipeLayoutBinderHelper()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Only the two values returned by getItemViewType are expected here. Any other view type
        // throws.
        return when (viewType) {
            TYPE_OTHER_SHARED_PRAYER -> {
                val itemBinding = ItemOtherSharedPrayerBinding.inflate(
                    layoutInflater, parent, false
                )
                OtherSharedPrayerViewHolder(
                    itemBinding,
                    onDeletePrayerClickListener,
                    onPrayerClickListener,
                    onTogglePlayListener,
                    onRespondClickListener
                )
            }
            TYPE_USER_SHARED_PRAYER -> {
                val itemBinding = ItemUserSharedPrayerBinding.inflate(
                    layoutInflater, parent, false
                )
                UserSharedPrayerViewHolder(
                    itemBinding,
                    onDeletePrayerClickListener,
                    onPrayerClickListener,
                    onTogglePlayListener,
                    onSharePrayerClickListener
                )
            }
            else -> throw IllegalArgumentException("viewType not handled")
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // A null placeholder leaves the holder unbound. A loaded item that is not a SharedPrayer
        // fails this cast.
        val sharedPrayer = (getItem(position) ?: return) as SharedPrayer
        when (getItemViewType(position)) {
            TYPE_OTHER_SHARED_PRAYER -> {
                val holder = viewHolder as OtherSharedPrayerViewHolder
                // Opening one row's swipe view closes any other open row.
                viewBinderHelper.setOpenOnlyOne(true)
                // Binding by id restores this prayer's open or closed state when the holder is
                // reused from another row.
                viewBinderHelper.bind(holder.binding.swipeToRevealL, sharedPrayer.id)
                holder.bind(sharedPrayer)
            }
            TYPE_USER_SHARED_PRAYER -> {
                val holder = viewHolder as UserSharedPrayerViewHolder
                viewBinderHelper.setOpenOnlyOne(true)
                viewBinderHelper.bind(holder.binding.swipeToRevealL, sharedPrayer.id)
                holder.bind(sharedPrayer)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val sharedPrayer = getItem(position) as SharedPrayer
        // If userId is "a" and createdBy.id is "a", the user layout is used. If createdBy is null
        // and userId is "a", the other layout is used. If both are null, null == null selects the
        // user layout.
        return if (sharedPrayer.createdBy?.id == userId) TYPE_USER_SHARED_PRAYER
        else TYPE_OTHER_SHARED_PRAYER
    }

    /**
     * A null position, -1 or a position at or past itemCount does nothing, and so does an item
     * that is not a SharedPrayer. Calling with only a position resets progress to 0 and playing to
     * false.
     */
    fun updateItem(position: Int?, progress: Float = 0.0f, isPlaying: Boolean = false) {
        if (position != null && position != -1 && position < itemCount) {
            (getItem(position) as? SharedPrayer)?.apply {
                // The item is changed in place, so a new PagingData diff would see no change. That
                // is why the explicit notifyItemChanged below is needed to redraw the row.
                this.waveProgress = progress
                this.isPlaying = isPlaying
                notifyItemChanged(position, PAYLOAD)
            }
        }
    }
}
