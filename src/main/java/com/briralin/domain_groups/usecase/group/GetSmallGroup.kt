package com.briralin.domain_groups.usecase.group

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.repo.SmallGroupsRepository
import kotlinx.coroutines.Dispatchers

/**
 * Loads the SmallGroup with the given id, running the repository call on the IO dispatcher.
 */
class GetSmallGroup(
    private val repository: SmallGroupsRepository,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(groupId: String): SmallGroup {
        return withContextAndException(Dispatchers.IO) {
            repository.getSmallGroup(groupId)
        }
    }
}
