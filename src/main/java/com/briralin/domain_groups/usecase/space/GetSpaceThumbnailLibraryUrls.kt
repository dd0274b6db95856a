/*
 * Gets the thumbnail library URLs for one space from the repository. The call runs inside
 * withContextAndException with Dispatchers.IO, and the list comes back unfiltered.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.image.ImageLibraryUrl
import com.briralin.domain_groups.repo.SpaceRepository
import kotlinx.coroutines.Dispatchers

class GetSpaceThumbnailLibraryUrls(
    private val repository: SpaceRepository,
    private val withContextAndException: WithContextAndException
) {
    /**
     * An empty list is returned as is; no default entry is added.
     */
    suspend operator fun invoke(spaceId: String): List<ImageLibraryUrl> {
        return withContextAndException(Dispatchers.IO) {
            repository.getSpaceThumbnailLibraryUrls(spaceId)
        }
    }
}
