/*
 * Shows a compact row of up to four group member profile pictures followed by an invite icon.
 * setMembers ranks the members, inflates one picture view for each chosen member and appends an
 * invite view. It then clears every FrameLayout child of the binding's root and puts each new view
 * into the first empty slot in child order. Views beyond the number of slots are not shown. The
 * only state kept between calls is the slot contents, which each call resets.
 */
package com.briralin.groups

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
import com.briralin.domain_groups.model.member.isLeader
import com.briralin.groups.databinding.ItemGroupMemberInviteSummaryActionBinding
import com.briralin.groups.databinding.ItemGroupMemberInviteSummaryBinding
import com.briralin.groups.databinding.ViewGroupMembersInviteSummaryBinding

class GroupMembersInviteSummaryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?=null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated into this view at construction, so the slot containers exist before setMembers
     * runs.
     */
    private val binding = ViewGroupMembersInviteSummaryBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        // Caps how many member pictures are picked; the invite icon needs one more free slot.
        private const val MAX_MEMBER_COUNT = 4
    }

    private fun createInviteIconView() : View {
        // Inflated without attaching, so setMembers can add it to a slot container instead of to
        // this layout.
        val inviteIconBinding = ItemGroupMemberInviteSummaryActionBinding.inflate(LayoutInflater.from(context), this, false)
        return inviteIconBinding.root
    }

    private fun createProfilePictureView(member: GroupMember) : View {
        // Inflated without attaching, for the same reason as the invite icon; this local binding
        // shadows the view's own binding field.
        val binding = ItemGroupMemberInviteSummaryBinding.inflate(LayoutInflater.from(context), this, false)

        // A missing picture URL is passed on as an empty string, together with the nickname and
        // placeholder resources.
        binding.groupMemberSummaryProfilePicture.loadProfilePicture(
            member.profilePictureUrl ?: "",
            member.nickname,
            R.drawable.group_member_profile_picture_placeholder,
            placeholderTextSize = R.dimen.group_members_invite_summary_profile_picture_placeholder_text_size
        )
        return binding.root
    }

    /**
     * The two boolean tests split the members into four disjoint groups, so each member appears
     * once. Each group is sorted by ascending join date. For example, a leader L without a
     * picture, plus members M1 (joined first) and M2 with pictures, gives M1, M2, L.
     */
    private fun getFirstMembersWithProfilePictureFirst(members: List<GroupMember>) : List<GroupMember> {
        val leadersWithProfilePicture = members
            .filter { it.isLeader() && it.hasProfilePicture }
            .sortedBy { it.joinDate }
        val membersWithProfilePicture = members
            .filter { !it.isLeader() && it.hasProfilePicture }
            .sortedBy { it.joinDate }
        val leadersWithoutProfilePicture = members
            .filter { it.isLeader() && !it.hasProfilePicture }
            .sortedBy { it.joinDate }
        val membersWithoutProfilePicture = members
            .filter { !it.isLeader() && !it.hasProfilePicture }
            .sortedBy { it.joinDate }

        return (leadersWithProfilePicture +
                membersWithProfilePicture +
                leadersWithoutProfilePicture +
                membersWithoutProfilePicture)
            .take(MAX_MEMBER_COUNT)
    }

    private fun mapToViews(members: List<GroupMember>) =
        members.map { createProfilePictureView(it) }

    /**
     * Returns null once every slot is in the filled set.
     */
    private fun getFirstUnfilledContainerView(containerViews: List<FrameLayout>, filledContainerViews: Set<ViewGroup>) =
        containerViews.firstOrNull { it !in filledContainerViews }

    /**
     * Adding the view and recording the container together keeps the filled set in step with what
     * the slots actually hold.
     */
    private fun fillContainerView(containerView: ViewGroup, filledContainerViews: MutableSet<ViewGroup>, innerView: View) {
        containerView.addView(innerView)
        filledContainerViews += containerView
    }

    /**
     * With an empty list, only the invite icon is placed, in the first slot.
     */
    fun setMembers(members: List<GroupMember>) {
        val firstMembers = getFirstMembersWithProfilePictureFirst(members)
        val profilePictureViews = mapToViews(firstMembers)
        // The invite icon is always last, so it lands in the slot right after the last picture.
        val viewsToAdd = profilePictureViews + createInviteIconView()

        val containerViewGroup = binding.root as ViewGroup
        val containerViews = containerViewGroup.children.filterIsInstance<FrameLayout>().toList()
        // Clearing first makes repeated calls replace the previous views instead of stacking them.
        containerViews.forEach { it.removeAllViews() }

        val filledContainerViews = mutableSetOf<ViewGroup>()

        viewsToAdd.forEach { viewToAdd ->
            val containerView = getFirstUnfilledContainerView(containerViews, filledContainerViews)
            // When slots run out, the remaining views, starting from the end of the list, are
            // simply not added.
            if (containerView != null) {
                fillContainerView(containerView, filledContainerViews, viewToAdd)
            }
        }
    }
}
