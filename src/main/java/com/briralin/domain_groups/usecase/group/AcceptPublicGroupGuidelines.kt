/*
 * Accepts a group's public guidelines by calling the repository for that group id on the IO
 * dispatcher through withContextAndException.
 */
package com.briralin.domain_groups.usecase.group

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.repo.SmallGroupsRepository
import kotlinx.coroutines.Dispatchers

class AcceptPublicGroupGuidelines(
    private val repository: SmallGroupsRepository,
    private val withContextAndException: WithContextAndException
) {

    suspend operator fun invoke(groupId: String) = withContextAndException(Dispatchers.IO) {
        repository.acceptPublicGroupGuidelines(groupId)
    }
}
