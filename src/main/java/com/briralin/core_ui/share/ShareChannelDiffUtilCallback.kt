/*
 * Identifies share channels by their activity's package and class name, and rebinds a row only
 * when its name, index or image-sharing flag changes; any other difference leaves the row as
 * shown.
 */
package com.briralin.core_ui.share

import androidx.recyclerview.widget.DiffUtil
import com.briralin.core_ui.share.data.ShareChannel

class ShareChannelDiffUtilCallback : DiffUtil.ItemCallback<ShareChannel>() {
    /**
     * A channel is one activity of one app.
     */
    override fun areItemsTheSame(oldItem: ShareChannel, newItem: ShareChannel): Boolean =
        oldItem.activity.packageName == newItem.activity.packageName &&
            oldItem.activity.name == newItem.activity.name

    override fun areContentsTheSame(oldItem: ShareChannel, newItem: ShareChannel): Boolean =
        oldItem.name == newItem.name &&
            oldItem.index == newItem.index &&
            oldItem.supportImageSharing == newItem.supportImageSharing
}
