/*
 * Binds one share channel's icon and name into a grid cell and reports taps on the cell. The
 * single click listener set in `init` reads the most recently bound channel, so a recycled holder
 * always reports its current item. `isCustomSharing` turns off all-caps labels and gives the cell
 * a fixed width taken from a dimension resource.
 */
package com.briralin.core_ui.share

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briralin.core_ui.R
import com.briralin.core_ui.databinding.ItemShareChannelBinding
import com.briralin.core_ui.share.data.ShareChannel

class ShareChannelViewHolder(
    private val binding: ItemShareChannelBinding,
    private val onShareChannelClicked: (ShareChannel) -> Unit,
    private val isCustomSharing: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first `bind`, so a tap before that does nothing.
     */
    private var shareChannel: ShareChannel? = null

    init {
        binding.root.setOnClickListener {
            shareChannel?.run(onShareChannelClicked)
        }
    }

    fun bind(shareChannel: ShareChannel) {
        this.shareChannel = shareChannel
        with(binding) {
            channelLogoIv.setImageDrawable(shareChannel.icon)
            channelNameTv.setText(shareChannel.name)
            channelNameTv.isAllCaps = !isCustomSharing

            // In the default mode the width is `WRAP_CONTENT`, and the cell sizes to its content.
            val itemWidth = if (isCustomSharing) {
                binding.root.context.resources.getDimensionPixelSize(R.dimen.custom_share_item_width)
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

            with(binding.root) {
                // The existing params are changed and then assigned back, so the view picks up the
                // new width.
                layoutParams = this.layoutParams.apply {
                    width = itemWidth
                }
            }
        }
    }
}
