/*
 * Fetches a group member status from the repository, running the call on Dispatchers.IO through
 * withContextAndException.
 */
package com.briralin.domain_groups.usecase.member

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.member.GroupMemberStatus
import com.briralin.domain_groups.repo.SmallGroupsRepository
import kotlinx.coroutines.Dispatchers

class GetGroupMemberStatus(
    private val repository: SmallGroupsRepository,
    private val withContextAndException: WithContextAndException,
) {
    /**
     * The result is nullable, so callers must handle a missing status.
     */
    suspend operator fun invoke(): GroupMemberStatus? = withContextAndException(Dispatchers.IO) {
        repository.getGroupMemberStatus()
    }
}
