/*
 * Deletes a small group by handing it to the repository inside withContextAndException, with
 * Dispatchers.IO given as the dispatcher.
 */
package com.briralin.domain_groups.usecase.group

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.repo.SmallGroupsRepository
import kotlinx.coroutines.Dispatchers

class DeleteSmallGroup(
    private val repository: SmallGroupsRepository,
    private val withContextAndException: WithContextAndException
) {
    /**
     * Callers invoke the instance like a function, and the group object goes to the repository
     * unchanged.
     */
    suspend operator fun invoke(group: SmallGroup) {
        return withContextAndException(Dispatchers.IO) {
            repository.deleteSmallGroup(group)
        }
    }
}
