/*
 * Renders one group member row and forwards taps on its options button to a callback. bind first
 * fills the views from a GroupMemberWithOptionsSetting and then attaches the listener for that
 * same member, so each rebind of a reused holder replaces the member the click reports. The
 * current user's row shows a localized self label instead of the nickname and never shows the
 * options button.
 */
package com.briralin.groups.ui.manage_group

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.Role
import com.briralin.groups.R
import com.briralin.groups.databinding.ItemGroupMemberSettingBinding

class GroupMemberSettingViewHolder(
    private val binding: ItemGroupMemberSettingBinding,
    private val onClickOptions: (GroupMember) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(groupMemberWithOptionsSetting: GroupMemberWithOptionsSetting) {
        initViews(groupMemberWithOptionsSetting)
        initListeners(groupMemberWithOptionsSetting.groupMember)
    }

    private fun initViews(groupMemberWithOptionsSetting: GroupMemberWithOptionsSetting) {
        val groupMember = groupMemberWithOptionsSetting.groupMember
        val isOptionsActionAvailable = groupMemberWithOptionsSetting.isOptionsActionAvailable

        // A missing picture URL is passed on as an empty string rather than null, while the
        // nickname is always supplied.
        binding.groupMemberSettingMemberProfile.loadProfilePicture(
            groupMember.profilePictureUrl ?: "",
            groupMember.nickname
        )
        binding.groupMemberSettingMemberName.text = getGroupMemberName(groupMember)
        binding.groupMemberSettingMemberType.text = getMemberTypeText(
            groupMember,
            binding.root.context
        )
        // Both conditions must hold: for example, isOptionsActionAvailable = true with isSelf =
        // true still hides the button.
        binding.groupMemberSettingOptions.isVisible =
            isOptionsActionAvailable && !groupMember.isSelf
    }

    private fun getGroupMemberName(groupMember: GroupMember) = if (groupMember.isSelf)
        binding.root.context.getString(R.string.groups_settings_self_member_name)
    else groupMember.nickname

    /**
     * The when is used as an expression, so it must cover every Role; adding a role means adding a
     * branch here.
     */
    private fun getMemberTypeText(groupMember: GroupMember, context: Context) =
        when (groupMember.role) {
            Role.LEADER -> context.getString(R.string.groups_member_role_leader)
            Role.MEMBER -> context.getString(R.string.groups_member_role_member)
        }

    private fun initListeners(groupMember: GroupMember) {
        binding.groupMemberSettingOptions.setSafeGuardOnClickListener {
            onClickOptions(groupMember)
        }
    }
}
