/*
 * Loads every space from the repository on Dispatchers.IO inside withContextAndException and
 * orders the list by the creation date of each space's preview story.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.repo.SpaceRepository
import kotlinx.coroutines.Dispatchers

class GetAllSpaces(
    private val spaceRepository: SpaceRepository,
    private val withContextAndException: WithContextAndException,
) {
    suspend operator fun invoke(): List<Space> {
        return withContextAndException(Dispatchers.IO) {
            // Descending order puts the space with the newest preview story first, and spaces with
            // equal dates keep their repository order.
            spaceRepository.getAllSpaces().sortedByDescending {
                it.previewStory.createdDate
            }
        }
    }
}
