/*
 * Lists a group's spaces, fetched from the repository inside withContextAndException with
 * Dispatchers.IO, and reorders them so the newest preview story comes first.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.repo.SpaceRepository
import kotlinx.coroutines.Dispatchers

class GetSpaces(
    private val spaceRepository: SpaceRepository,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(groupId: String): List<Space> {
        return withContextAndException(Dispatchers.IO) {
            // The sort is stable and descending by createdDate. For example, dates 3, 9, 5 come
            // out as 9, 5, 3, and spaces with equal dates keep their fetched order.
            spaceRepository.getSpaces(groupId).sortedByDescending { it.previewStory.createdDate }
        }
    }
}
