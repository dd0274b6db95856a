/*
 * Saves an edited small group through the repository, optionally uploading a new avatar file first
 * and putting the returned image string into the group's thumbnailUrl before saving.
 */
package com.briralin.domain_groups.usecase.group

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.repo.SmallGroupsRepository
import java.io.File
import kotlinx.coroutines.Dispatchers

class UpdateSmallGroup(
    private val uploadGroupAvatar: UploadGroupAvatar,
    private val repository: SmallGroupsRepository,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(smallGroup: SmallGroup): SmallGroup = withContextAndException(Dispatchers.IO) {
        repository.updateSmallGroup(smallGroup)
    }

    /**
     * Not marked operator, so it is called by name; the upload finishes before the save starts, so
     * if the upload throws, the group is never saved.
     */
    suspend fun invoke(avatar: File, smallGroup: SmallGroup): SmallGroup = withContextAndException(Dispatchers.IO) {
        val imageUrl = uploadGroupAvatar(avatar)
        val updatedGroup = smallGroup.copy(
            thumbnailUrl = imageUrl
        )
        // Calls the single-argument overload with the uploaded avatar result stored as thumbnailUrl.
        invoke(updatedGroup)
    }
}
