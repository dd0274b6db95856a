/*
 * Gives the member-management screens two event streams, one for requests to remove a GroupMember
 * and one for requests to change a member's role.
 */
package com.briralin.groups.ui.manage_group

import androidx.lifecycle.ViewModel
import com.briralin.domain_groups.model.member.GroupMember
import kotlinx.coroutines.flow.MutableSharedFlow

class ManageGroupMembersViewModel : ViewModel() {

  val requestRemoveGroupMember = MutableSharedFlow<GroupMember>()

  val requestUpdateGroupMemberRole = MutableSharedFlow<GroupMember>()
}
