/*
 * Fetches the image library URLs offered for group avatars from the repository, running the call
 * through withContextAndException with Dispatchers.IO.
 */
package com.briralin.domain_groups.usecase.group

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.image.ImageLibraryUrl
import com.briralin.domain_groups.repo.SmallGroupsRepository
import kotlinx.coroutines.Dispatchers

class GetGroupAvatarLibraryUrls(
    private val repository: SmallGroupsRepository,
    private val withContextAndException: WithContextAndException
) {
    /**
     * Takes no input, and the list comes back as the repository returns it.
     */
    suspend operator fun invoke(): List<ImageLibraryUrl> {
        return withContextAndException(Dispatchers.IO) {
            repository.getGroupAvatarLibraryUrls()
        }
    }
}
