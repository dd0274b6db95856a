/*
 * Asks the repository whether a public groups activity summary exists. The call runs inside
 * withContextAndException with Dispatchers.IO and takes no arguments.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.repo.SpaceRepository
import kotlinx.coroutines.Dispatchers

class HasPublicGroupsActivitySummary(
    private val repository: SpaceRepository,
    private val withContextAndException: WithContextAndException
) {

    suspend operator fun invoke(): Boolean {
        return withContextAndException(Dispatchers.IO) {
            repository.hasPublicGroupsActivitySummary()
        }
    }
}
