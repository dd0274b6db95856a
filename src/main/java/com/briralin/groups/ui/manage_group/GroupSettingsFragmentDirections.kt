/*
 * Builds the navigation actions that leave the group settings screen, each pairing a fixed action
 * id with its arguments packed into a Bundle. Callers use the companion factories, which return
 * NavDirections to hand to a NavController, and the Bundle is rebuilt on every read of arguments.
 * Object arguments are stored as Parcelable or Serializable, whichever the domain class
 * implements, checked in that order.
 */
package com.briralin.groups.ui.manage_group

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.groups.R
import java.io.Serializable

class GroupSettingsFragmentDirections private constructor() {
    public companion object {
        @CheckResult
        public fun actionGroupSettingsFragmentToInviteGroupMembersActionGetLink(
            groupInvitationText: String,
            memberGroup: MemberGroup,
            showGroupMembers: Boolean = false,
        ): NavDirections = ActionGroupSettingsFragmentToInviteGroupMembersActionGetLink(groupInvitationText, memberGroup, showGroupMembers)

        @CheckResult
        public fun actionGroupSettingsFragmentToManageGroupMemberDialogFragment(groupMember: GroupMember): NavDirections =
            ActionGroupSettingsFragmentToManageGroupMemberDialogFragment(groupMember)

        @CheckResult
        public fun actionGroupSettingsFragmentToEnterGroupDetailsDialogFragment(smallGroup: SmallGroup? = null):
                NavDirections = ActionGroupSettingsFragmentToEnterGroupDetailsDialogFragment(smallGroup)
    }

    /**
     * showGroupMembers defaults to false both here and in the factory, so omitting it gives the
     * same bundle value either way.
     */
    public data class ActionGroupSettingsFragmentToInviteGroupMembersActionGetLink(
        public val groupInvitationText: String,
        public val memberGroup: MemberGroup,
        public val showGroupMembers: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_groupSettingsFragment_to_inviteGroupMembersActionGetLink

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("groupInvitationText", this.groupInvitationText)
                // Parcelable is tried first, so a class implementing both is stored as Parcelable.
                // The check is on the declared class, so the same branch is taken on every call.
                if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
                    result.putParcelable("memberGroup", this.memberGroup as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
                    result.putSerializable("memberGroup", this.memberGroup as Serializable)
                } else {
                    // Reached only if MemberGroup implements neither interface, and then reading
                    // arguments throws rather than navigating without the argument.
                    throw UnsupportedOperationException(MemberGroup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The boolean is always written, so the receiving side sees false rather than a
                // missing key when the default is used.
                result.putBoolean("showGroupMembers", this.showGroupMembers)
                return result
            }
    }

    public data class ActionGroupSettingsFragmentToManageGroupMemberDialogFragment(
        public val groupMember: GroupMember,
    ) : NavDirections {
        override val actionId: Int = R.id.action_groupSettingsFragment_to_manageGroupMemberDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GroupMember::class.java)) {
                    // Uses the same dispatch as for memberGroup, and a GroupMember implementing
                    // neither interface makes reading arguments throw.
                    result.putParcelable("groupMember", this.groupMember as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GroupMember::class.java)) {
                    result.putSerializable("groupMember", this.groupMember as Serializable)
                } else {
                    throw UnsupportedOperationException(GroupMember::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public data class ActionGroupSettingsFragmentToEnterGroupDetailsDialogFragment(
        public val smallGroup: SmallGroup? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_groupSettingsFragment_to_enterGroupDetailsDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java)) {
                    // A null smallGroup is still written under the key as a null value, so the key
                    // is present in both cases.
                    result.putParcelable("smallGroup", this.smallGroup as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
                    result.putSerializable("smallGroup", this.smallGroup as Serializable?)
                }
                // Unlike the two actions above, this one has no throwing branch: if SmallGroup
                // implements neither interface, the bundle is returned empty.
                return result
            }
    }
}
