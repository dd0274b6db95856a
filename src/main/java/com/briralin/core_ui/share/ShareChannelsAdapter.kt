/*
 * Shows share channels in a RecyclerView: submitted lists are diffed by
 * ShareChannelDiffUtilCallback, and every created row holder gets the same click callback and
 * custom-sharing flag.
 */
package com.briralin.core_ui.share

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.core_ui.databinding.ItemShareChannelBinding
import com.briralin.core_ui.share.data.ShareChannel

class ShareChannelsAdapter(
    private val onShareChannelClicked: (ShareChannel) -> Unit,
    private val isCustomSharing: Boolean = false
) : ListAdapter<ShareChannel, ShareChannelViewHolder>(ShareChannelDiffUtilCallback()) {

  override fun onBindViewHolder(holder: ShareChannelViewHolder, position: Int) {
    val shareChannel = getItem(position)
    holder.bind(shareChannel)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareChannelViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    // False keeps the row unattached, since RecyclerView adds the holder's view to the parent
    // itself.
    val binding = ItemShareChannelBinding.inflate(layoutInflater, parent, false)
    return ShareChannelViewHolder(binding, onShareChannelClicked, isCustomSharing)
  }
}
