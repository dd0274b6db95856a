/*
 * Reports a shared item, identified by its id and type, through SpaceRepository. The call runs via
 * withContextAndException on Dispatchers.IO and returns the SharedItemCount.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.space.SharedItemCount
import com.briralin.domain_groups.repo.SpaceRepository
import kotlinx.coroutines.Dispatchers

class ReportSharedItem(
    val repository: SpaceRepository,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(
        itemId: String,
        itemType: String
    ): SharedItemCount = withContextAndException.invoke(Dispatchers.IO) {
        // Both arguments are forwarded unchanged, and the labelled return hands the repository's
        // result out of the block.
        return@invoke repository.reportSharedItem(
            itemId,
            itemType
        )
    }
}
