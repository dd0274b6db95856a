/*
 * Binds one small-group row in the course opt-in chooser. It loads the group thumbnail, sets the
 * group name, shows or hides the selection overlay and indicator, and reports row taps through the
 * onClickGroup callback.
 */
package com.briralin.groups.ui.courses

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.image_loading.CenterCrop
import com.briralin.core_ui.image_loading.ImageTransformation
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.core_ui.image_loading.Square
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.groups.R
import com.briralin.groups.databinding.ItemCourseOptInGroupsChooserGroupBinding

class CourseOptInGroupsChooserGroupViewHolder(
    private val binding: ItemCourseOptInGroupsChooserGroupBinding,
    private val onClickGroup: (smallGroup: SmallGroup) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(groupChooserItem: GroupChooserItem) {
        val smallGroup = groupChooserItem.smallGroup
        val selected = groupChooserItem.isSelected
        // The thumbnail gets rounded corners, with the radius taken from a dimension resource,
        // plus a center crop. Square is passed separately, in its own list argument.
        ImageViewUtil.loadImage(
            binding.courseOptInGroupsChooserGroupAvatar,
            smallGroup.thumbnailUrl,
            setOf<ImageTransformation>(
                RoundedCorners(
                    binding.root.resources.getDimension(
                        R.dimen.small_group_avatar_toolbar_thumbnail_corner_radius
                    )
                ),
                CenterCrop,
            ),
            listOf(Square),
        )
        binding.courseOptInGroupsChooserGroupTitle.text = smallGroup.name

        // The listener captures the smallGroup from this bind, so a recycled holder reports the
        // group it was most recently bound to.
        binding.root.setOnClickListener {
            onClickGroup(smallGroup)
        }

        // Both views follow isSelected and are set on every bind, so a recycled row never keeps an
        // earlier row's selection state.
        binding.courseOptInGroupsChooserGroupSelectedOverlay.isVisible = selected
        binding.courseOptInGroupsChooserGroupSelectedIndicator.isVisible = selected
    }
}
