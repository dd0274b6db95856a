/*
 * Binds one public groups activity summary item to a list row. It sets the title, a message built
 * from the item and the row's context, and a thumbnail loaded with rounded corners and center
 * crop. A click on the row passes the bound item to the callback given at construction.
 */
package com.briralin.groups.ui.public_groups

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.image_loading.CenterCrop
import com.briralin.core_ui.image_loading.ImageTransformation
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.domain_groups.model.group.PublicGroupsActivitySummaryItem
import com.briralin.groups.R
import com.briralin.groups.databinding.ItemPublicGroupsActivitySummaryItemBinding
import com.briralin.groups.utils.activity_summary.getMessage

class PublicGroupsActivitySummaryItemViewHolder(
  private val binding: ItemPublicGroupsActivitySummaryItemBinding,
  private val onClickSummaryItem: (PublicGroupsActivitySummaryItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

  companion object {
    /**
     * The view argument is unused; the holder is passed in because this function sits in the
     * companion and reaches the private callback through it.
     */
    private fun handleItemClick(holder: PublicGroupsActivitySummaryItemViewHolder, summaryItem: PublicGroupsActivitySummaryItem, view: View) {
      holder.onClickSummaryItem(summaryItem)
    }
  }

  fun bind(summaryItem: PublicGroupsActivitySummaryItem) {
    // The listener is replaced on each bind, so a recycled row reports the item it was most
    // recently bound to.
    binding.root.setSafeGuardOnClickListener {
      handleItemClick(this, summaryItem, it)
    }
    binding.summaryItemTitle.text = summaryItem.title
    binding.summaryItemMessage.text = summaryItem.getMessage(binding.root.context)
    // getDimension returns the corner radius already converted to pixels for the current screen
    // density.
    ImageViewUtil.loadImage(imageView = binding.summaryItemThumbnail, imageUrl = summaryItem.thumbnailUrl, imageTransformations = setOf<ImageTransformation>(RoundedCorners(binding.root.resources.getDimension(R.dimen.public_groups_activity_summary_item_thumbnail_corner_radius)), CenterCrop))
  }
}
