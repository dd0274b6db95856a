/*
 * Sends a member's role change to the repository, running the call on Dispatchers.IO through
 * withContextAndException.
 */
package com.briralin.domain_groups.usecase.member

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.repo.SmallGroupsRepository
import kotlinx.coroutines.Dispatchers

class UpdateGroupMemberRole(
    internal val repository: SmallGroupsRepository,
    private val withContextAndException: WithContextAndException,
) {
    /**
     * There is no separate role argument, so the role to store must come from the passed
     * GroupMember.
     */
    suspend operator fun invoke(groupId: String, groupMember: GroupMember) {
        withContextAndException(Dispatchers.IO) {
            repository.updateGroupMemberRole(groupId, groupMember)
        }
    }
}
