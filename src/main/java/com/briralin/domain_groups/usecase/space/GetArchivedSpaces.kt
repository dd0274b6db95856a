/*
 * Builds archived copies of a group's spaces, fetched on the IO dispatcher through
 * withContextAndException.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.repo.SpaceRepository
import kotlinx.coroutines.Dispatchers

class GetArchivedSpaces(
    private val spaceRepository: SpaceRepository,
    private val withContextAndException: WithContextAndException
) {
    // Keeps the two most recently active spaces and marks them as archived copies
    suspend operator fun invoke(groupId: String): List<Space> = withContextAndException(Dispatchers.IO) {
        spaceRepository.getSpaces(groupId)
            .sortedByDescending {
                it.previewStory.createdDate
            }
            .take(2)
            .map { space ->
                space.copy(
                    id = "archived-${space.id}",
                    archived = true
                )
            }
    }
}
