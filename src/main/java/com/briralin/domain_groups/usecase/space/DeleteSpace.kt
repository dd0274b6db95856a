/*
 * Deletes a space by id through the repository. The call runs inside withContextAndException on
 * Dispatchers.IO and returns nothing to the caller.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.repo.SpaceRepository
import kotlinx.coroutines.Dispatchers

class DeleteSpace(
    private val spaceRepository: SpaceRepository,
    private val withContextAndException: WithContextAndException,
) {
    suspend operator fun invoke(
        spaceId: String,
    ) {
        withContextAndException(Dispatchers.IO) {
            spaceRepository.deleteSpace(spaceId)
        }
    }
}
