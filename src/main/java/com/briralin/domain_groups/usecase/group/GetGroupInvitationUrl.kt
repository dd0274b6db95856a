/*
 * Obtains an invitation URL string for one group from the repository, wrapping the call in
 * withContextAndException with Dispatchers.IO.
 */
package com.briralin.domain_groups.usecase.group

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.repo.SmallGroupsRepository
import kotlinx.coroutines.Dispatchers

class GetGroupInvitationUrl(
    private val repository: SmallGroupsRepository,
    private val withContextAndException: WithContextAndException
) {
    /**
     * The groupId is forwarded as is, with no checks here.
     */
    suspend operator fun invoke(groupId: String): String {
        return withContextAndException(Dispatchers.IO) {
            repository.getGroupInvitationUrl(groupId)
        }
    }
}
