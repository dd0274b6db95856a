/*
 * Returns the shared-item count for one item, identified by its id and type. The repository call
 * runs as a block passed to withContextAndException together with Dispatchers.IO.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.space.SharedItemCount
import com.briralin.domain_groups.repo.SpaceRepository
import kotlinx.coroutines.Dispatchers

class GetSharedItemCount(
    private val repository: SpaceRepository,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(itemId: String, itemType: String): SharedItemCount {
        // The block's result is returned unchanged, so the caller gets exactly the repository's
        // SharedItemCount.
        return withContextAndException(Dispatchers.IO) {
            repository.getSharedItemCount(itemId = itemId, itemType = itemType)
        }
    }
}
