/*
 * Loads the members of the group with the given id from the repository, running the call on
 * Dispatchers.IO through withContextAndException.
 */
package com.briralin.domain_groups.usecase.member

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.repo.SmallGroupsRepository
import kotlinx.coroutines.Dispatchers

class GetGroupMembers(
    private val repository: SmallGroupsRepository,
    private val withContextAndException: WithContextAndException,
) {
    /**
     * groupId is passed on unchanged, with no check for an empty id.
     */
    suspend operator fun invoke(groupId: String): List<GroupMember> = withContextAndException(Dispatchers.IO) {
        repository.getGroupMembers(groupId)
    }
}
