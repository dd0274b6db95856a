/*
 * Asks the repository to remove a member from the group with the given id, running the call on
 * Dispatchers.IO through withContextAndException.
 */
package com.briralin.domain_groups.usecase.member

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.repo.SmallGroupsRepository
import kotlinx.coroutines.Dispatchers

/**
 * Remove a group member from his/her group.
 */
class RemoveMemberFromGroup(
    internal val repository: SmallGroupsRepository,
    private val withContextAndException: WithContextAndException,
) {
    /**
     * The whole GroupMember is handed to the repository rather than an id, and nothing is returned
     * to the caller.
     */
    suspend operator fun invoke(groupId: String, groupMember: GroupMember) {
        withContextAndException(Dispatchers.IO) {
            repository.removeGroupMember(groupId, groupMember)
        }
    }
}
