/*
 * Fills one space row from a SpaceItemData on each bind, writing every view from the current item
 * and attaching the click callbacks to the row's root. Because rows are recycled, bind sets or
 * hides every view each time and never relies on what an earlier item left behind.
 */
package com.briralin.groups.ui.spaces

import android.view.View
import androidx.core.view.isVisible
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.common_ui.util.getTimeAgo
import com.briralin.core_ui.image_loading.CenterCrop
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.groups.R
import com.briralin.groups.databinding.ItemSpaceBinding

/**
 * A space row: thumbnail, name, a preview of the latest story with its age, the unread count and,
 * in private groups, the members.
 */
internal class StandardSpaceViewHolder(
    private val binding: ItemSpaceBinding,
    private val onClickSpace: (Space) -> Unit,
    private val onLongClickSpace: (Space, View) -> Boolean,
) : SpaceViewHolder(binding) {

    override fun bind(spaceItemData: SpaceItemData) {
        val space = spaceItemData.space
        val context = binding.root.context

        // The corner radius comes from a dimension resource, so it follows the device density;
        // CenterCrop fills the square thumbnail.
        ImageViewUtil.loadImage(
            binding.spaceThumbnailIv,
            space.thumbnailUrl,
            setOf(
                RoundedCorners(context.resources.getDimension(R.dimen.small_group_avatar_thumbnail_corner_radius)),
                CenterCrop
            )
        )
        binding.spaceTitleTv.text = space.name

        val previewStory = space.previewStory
        // A TextStory shows its message; any other kind of story shows only its creator's name.
        binding.storyPreviewTv.text = when (previewStory) {
            is TextStory -> previewStory.message
            else -> previewStory.createdBy.name
        }
        // The age is worked out from createdDate when the row is bound, so it does not change
        // while the row stays on screen.
        binding.recentActivityTimeTv.text = previewStory.createdDate.getTimeAgo(context)

        // The badge is hidden at zero, though its text is still set; with 3 unread it shows "3".
        binding.unreadStoriesView.isVisible = space.unreadStories > 0
        binding.unreadStoriesTv.text = space.unreadStories.toString()

        // Visibility is set on every bind so that a recycled row from a private group does not
        // keep its members strip when it is reused for a public space.
        binding.spaceMembersSummary.isVisible = !spaceItemData.isPublic
        if (!spaceItemData.isPublic) {
            binding.spaceMembersSummary.setMembers(spaceItemData.groupMembers, isIncludeInviteIconView = false)
        }

        // Set on every bind so a recycled row acts on the space it shows now.
        binding.root.setOnClickListener { onClickSpace(space) }
        // The Boolean from onLongClickSpace tells the view whether the long click was consumed.
        binding.root.setOnLongClickListener { view -> onLongClickSpace(space, view) }
    }
}
