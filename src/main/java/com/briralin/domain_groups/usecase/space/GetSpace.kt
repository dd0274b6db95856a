/*
 * Looks up a single Space in one of two ways: by scanning a group's list, or by asking the
 * repository for one id directly. Both run inside withContextAndException with Dispatchers.IO.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.repo.SpaceRepository
import kotlinx.coroutines.Dispatchers

class GetSpace(
    private val spaceRepository: SpaceRepository,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(groupId: String, spaceId: String): Space {
        return withContextAndException(Dispatchers.IO) {
            // first throws NoSuchElementException inside the block when no space in the group has
            // spaceId. With duplicate ids, the earliest in the list wins.
            spaceRepository.getSpaces(groupId).first {
                it.id == spaceId
            }
        }
    }

    /**
     * This overload needs no group id and does not fetch the group's whole list.
     */
    suspend operator fun invoke(spaceId: String): Space {
        return withContextAndException(Dispatchers.IO) {
            spaceRepository.getSpace(spaceId)
        }
    }
}
