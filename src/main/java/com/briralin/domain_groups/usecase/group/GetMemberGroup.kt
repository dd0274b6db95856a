/*
 * Loads the MemberGroup for a given group id from the repository, passing the call through
 * withContextAndException with Dispatchers.IO.
 */
package com.briralin.domain_groups.usecase.group

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.repo.SmallGroupsRepository
import kotlinx.coroutines.Dispatchers

class GetMemberGroup(
    private val repository: SmallGroupsRepository,
    private val withContextAndException: WithContextAndException
) {
    /**
     * The group id is passed on unchanged, and nothing is cached or checked here.
     */
    suspend operator fun invoke(groupId: String): MemberGroup {
        return withContextAndException(Dispatchers.IO) {
            repository.getMemberGroup(groupId)
        }
    }
}
