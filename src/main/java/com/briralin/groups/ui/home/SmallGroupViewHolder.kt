/*
 * Binds one home-list row for a member group, showing its avatar, name, member count, muted,
 * verified and unread indicators and a public-group label, and passing clicks back through the two
 * callbacks. `bind` is the only entry point: it fills every view first, then attaches fresh
 * listeners that capture the current item.
 */
package com.briralin.groups.ui.home

import android.view.View
import androidx.core.view.isVisible
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.image_loading.CenterCrop
import com.briralin.core_ui.image_loading.ImageTransformation
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.core_ui.image_loading.Square
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.member.MemberGroupAndMembers
import com.briralin.domain_groups.model.member.isMuted
import com.briralin.domain_groups.model.member.smallGroup
import com.briralin.groups.R
import com.briralin.groups.databinding.ItemSmallGroupBinding
import com.briralin.util.helper.NumberFormatter

/**
 * A plain click hands back only the `MemberGroup`. A long click hands back the whole
 * `MemberGroupAndMembers` together with the avatar view.
 */
class SmallGroupViewHolder(
    private val binding: ItemSmallGroupBinding,
    private val onClickSmallGroup: (MemberGroup) -> Unit,
    private val onLongClickSmallGroup: (MemberGroupAndMembers, View) -> Unit
) : GroupsHomeItemViewHolder(binding) {

    /**
     * A null count hides the label. Otherwise the count is shortened by `NumberFormatter`, using
     * the localized thousands and millions suffixes from resources.
     */
    private fun bindMemberCount(memberCount: Int?) {
        val memberCountTextView = binding.smallGroupItemMemberCount
        if (memberCount != null) {
            memberCountTextView.visible()
            val abbreviatedNumber = NumberFormatter.getAbbreviatedNumber(
                memberCount,
                memberCountTextView.context.getString(R.string.abbreviated_number_thousands_suffix),
                memberCountTextView.context.getString(R.string.abbreviated_number_millions_suffix)
            )
            // The plural form is picked from the exact `memberCount`, while the shown figure is
            // the abbreviated string. The grammar therefore follows the real number, not the
            // shortened text.
            memberCountTextView.text = memberCountTextView.context.resources.getQuantityString(
                R.plurals.group_members_count,
                memberCount,
                abbreviatedNumber
            )
        } else {
            memberCountTextView.gone()
        }
    }

    private fun bindSmallGroupWrapper(memberGroupAndMembersWithRecentActivity: MemberGroupAndMembersWithRecentActivity) {
        val memberGroupAndMembers = memberGroupAndMembersWithRecentActivity.memberGroupAndMembers
        val recentGroupActivity = memberGroupAndMembersWithRecentActivity.recentGroupActivity
        val smallGroup = memberGroupAndMembers.memberGroup.smallGroup

        ImageViewUtil.loadImage(
            binding.smallGroupItemAvatar,
            smallGroup.thumbnailUrl,
            setOf<ImageTransformation>(
                RoundedCorners(binding.root.resources.getDimension(R.dimen.small_group_avatar_corner_radius)),
                CenterCrop
            ),
            listOf(Square)
        )
        binding.smallGroupItemTitle.text = smallGroup.name
        bindMemberCount(smallGroup.memberCount)
        // Each indicator is set to shown or hidden on every bind, never only shown. Rows are
        // reused, so a flag left over from an earlier group would otherwise stay on screen.
        binding.smallGroupItemIsMutedIndicator.isVisible = memberGroupAndMembers.isMuted
        binding.smallGroupItemVerifiedCheckmark.isVisible = smallGroup.isPublic
        // A missing activity record counts as zero unread, so the dot shows only when at least one
        // message is unread.
        binding.smallGroupItemRecentActivityIndicator.isVisible =
            (recentGroupActivity?.unreadMessageCount ?: 0) > 0
    }

    fun bind(memberGroupAndMembersWithRecentActivity: MemberGroupAndMembersWithRecentActivity) {
        bindSmallGroupWrapper(memberGroupAndMembersWithRecentActivity)

        // The listeners are replaced on every bind and read the item passed to this call. A reused
        // row therefore reports the group it currently shows.
        binding.root.setOnClickListener { view ->
            onClickSmallGroup(memberGroupAndMembersWithRecentActivity.memberGroupAndMembers.memberGroup)
        }

        binding.root.setOnLongClickListener {
            onLongClickSmallGroup(memberGroupAndMembersWithRecentActivity.memberGroupAndMembers, binding.smallGroupItemAvatar)
            // Returning true marks the long press as handled, so the ordinary click listener does
            // not also fire.
            return@setOnLongClickListener true
        }

        // This label and the verified checkmark both follow the same `isPublic` flag.
        binding.publicGroupIndicatorLabel.isVisible = memberGroupAndMembersWithRecentActivity.memberGroupAndMembers.smallGroup.isPublic
    }
}
