/*
 * Binds one small group into a row. It loads the group's thumbnail with rounded corners and a
 * center crop, then a square step after layout, sets the name as the title, and sends clicks on
 * the whole row to the callback given by the adapter.
 */
package com.briralin.app.feature.groupspromo

import androidx.recyclerview.widget.RecyclerView

import com.briralin.app.R
import com.briralin.app.databinding.ItemGroupsPromoGroupBinding
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.image_loading.CenterCrop
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.core_ui.image_loading.Square
import com.briralin.domain_groups.model.group.SmallGroup

class GroupsPromoGroupViewHolder(
    private val binding: ItemGroupsPromoGroupBinding,
    private val onClickGroup: (SmallGroup) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(group: SmallGroup) {
        // The corner radius comes from a dimension resource, read in pixels for the current
        // density.
        ImageViewUtil.loadImage(
            imageView = binding.groupsPromoGroupAvatar,
            imageUrl = group.thumbnailUrl,
            imageTransformations = setOf(
                RoundedCorners(
                    binding.root.resources.getDimension(R.dimen.small_group_avatar_toolbar_thumbnail_corner_radius),
                ),
                CenterCrop,
            ),
            postLayoutImageOperations = listOf(Square),
        )
        binding.groupsPromoGroupTitle.text = group.name
        // The listener is set again on each bind, so a recycled row reports the group it now
        // shows.
        binding.root.setOnClickListener { onClickGroup.invoke(group) }
    }

}
