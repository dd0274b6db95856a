/*
 * Fills a fixed set of FrameLayout slots in an inflated layout with member profile pictures and,
 * optionally, an invite icon. setMembers shuffles the members, moves those with a profile picture
 * to the front, keeps at most four and inflates a picture view for each, then appends the invite
 * view. It empties every FrameLayout child of the root and places the views into those slots one
 * per slot, in order. Views beyond the number of slots are dropped, so with too few slots the
 * invite icon is the first to go.
 */
package com.briralin.groups.ui.spaces

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.hasProfilePicture
import com.briralin.groups.R
import com.briralin.groups.databinding.ItemGroupMemberInviteSummaryActionBinding
import com.briralin.groups.databinding.ItemSpaceMemberSummaryBinding
import com.briralin.groups.databinding.ViewSpaceMembersSummaryViewBinding

internal class SpaceMembersSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated layout's views directly to this view.
     */
    private val binding: ViewSpaceMembersSummaryViewBinding = ViewSpaceMembersSummaryViewBinding.inflate(LayoutInflater.from(context), this)

    private fun createProfilePictureView(member: GroupMember): View {
        val itemBinding = ItemSpaceMemberSummaryBinding.inflate(LayoutInflater.from(context), this, false)
        itemBinding.groupMemberSummaryProfilePicture.loadProfilePicture(
            profilePictureUrl = member.profilePictureUrl ?: "",
            nickname = member.nickname,
            placeholderTextSize = R.dimen.space_members_summary_profile_picture_placeholder_text_size,
        )
        return itemBinding.root
    }

    private fun createInviteIconView(): View =
        ItemGroupMemberInviteSummaryActionBinding.inflate(LayoutInflater.from(context), this, false).root

    /**
     * Keeps the original order inside each group. For example, A (no picture), B (picture), C (no
     * picture), D (picture), E (picture) gives B, D, E, A.
     */
    private fun getFirstMembersWithProfilePictureFirst(members: List<GroupMember>): List<GroupMember> {
        val membersWithProfilePictures = members.filter { it.hasProfilePicture }
        val membersWithoutProfilePictures = members.filterNot { it.hasProfilePicture }
        return (membersWithProfilePictures + membersWithoutProfilePictures).take(MAX_MEMBER_COUNT)
    }

    private fun mapToViews(membersParam: List<GroupMember>): List<View> = membersParam.map { member ->
        createProfilePictureView(member)
    }

    fun setMembers(members: List<GroupMember>, isIncludeInviteIconView: Boolean = true) {
        // The shuffle happens before the picture-first sort, so which members are shown, and their
        // order, can change between calls.
        val memberViews = mapToViews(getFirstMembersWithProfilePictureFirst(members.shuffled()))
        val orderedViews = memberViews + (if (isIncludeInviteIconView) listOf(createInviteIconView()) else emptyList())

        val containers = (binding.root as ViewGroup).children.filterIsInstance<FrameLayout>().toList()
        // Clearing first keeps views from an earlier call from remaining in the slots.
        for (container in containers) container.removeAllViews()

        val filledContainerViews = mutableSetOf<ViewGroup>()

        for (view in orderedViews) {
            val container = containers.getFirstUnfilledContainerView(filledContainerViews)
            if (container != null) container.fillContainerView(filledContainerViews, view)
        }
    }

    private fun ViewGroup.fillContainerView(filledContainerViews: MutableSet<ViewGroup>, view: View) {
        addView(view)
        filledContainerViews.add(this)
    }

    private fun List<FrameLayout>.getFirstUnfilledContainerView(filledContainerViews: Set<ViewGroup>): FrameLayout? =
        firstOrNull { it !in filledContainerViews }

    companion object {
        private const val MAX_MEMBER_COUNT = 4
    }
}
