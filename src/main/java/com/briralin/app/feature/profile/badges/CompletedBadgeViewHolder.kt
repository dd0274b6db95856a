/*
 * Shows an earned badge's image through ImageViewUtil and passes taps to the adapter as a
 * position.
 */
package com.briralin.app.feature.profile.badges

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemCompletedBadgeBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.util.extension.drawable

class CompletedBadgeViewHolder(
    private val binding: ItemCompletedBadgeBinding,
    private val onBadgeClick: (Int) -> Unit
): RecyclerView.ViewHolder(binding.root) {

    private val context: Context by lazy {
        itemView.context
    }

    init {
        // The listener is set once per holder and reads the position at tap time, so it stays
        // correct after the holder is rebound.
        binding.root.setSafeGuardOnClickListener {
            // A holder no longer tied to an item reports NO_POSITION, and taps on it are dropped.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return@setSafeGuardOnClickListener
            }
            onBadgeClick(bindingAdapterPosition)
        }
    }

    fun bind(badge: CompletedBadge) {
        val placeholder: Drawable? =  context.drawable(R.drawable.bg_profile_placeholder)
        ImageViewUtil.loadImageFromAPI(binding.badgeIv, badge.image, badge.id, placeholder, placeholder)
    }
}
