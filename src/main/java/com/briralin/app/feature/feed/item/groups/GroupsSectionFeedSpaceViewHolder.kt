/*
 * Binds one space cell. A tap anywhere on the cell reports the bound Space, the thumbnail loads as
 * a circular image keyed by the space id, and the name text is set.
 */
package com.briralin.app.feature.feed.item.groups

import android.graphics.PorterDuff
import com.briralin.app.R
import com.briralin.app.databinding.ItemGroupsSectionFeedSpaceBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.domain_groups.model.space.Space
import com.briralin.util.extension.color
import com.briralin.util.extension.drawable

class GroupsSectionFeedSpaceViewHolder(
    private val binding: ItemGroupsSectionFeedSpaceBinding,
    private val onClick: (Space) -> Unit,
) : FeedGroupsItemViewHolder(binding) {

    fun bind(space: Space) {
        val context = binding.root.context

        binding.root.setSafeGuardOnClickListener { onClick(space) }

        // SRC_ATOP paints the gray only over the circle's opaque pixels and leaves its transparent
        // corners clear; if drawable() gives null, the tint is skipped and null is passed to the
        // loader.
        val placeholder = context.drawable(R.drawable.bg_circle_image)?.apply {
            setTint(context.color(R.color.Background_Gray))
            setTintMode(PorterDuff.Mode.SRC_ATOP)
        }

        // The same tinted circle serves as placeholder and error image
        ImageViewUtil.loadCircleUserProfileImage(
            binding.groupsSectionFeedSpaceThumbnail,
            space.thumbnailUrl,
            space.id,
            placeholder,
            placeholder,
        )

        // Set on every bind so a recycled cell never keeps a previous space's name.
        binding.groupsSectionFeedSpaceName.text = space.name
    }
}
