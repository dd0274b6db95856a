/*
 * Creates a small group either from an avatar file or from an existing avatar URL or key. The file
 * overload first uploads the avatar, then passes the resulting URL to the string overload. Both
 * run through withContextAndException on Dispatchers.IO.
 */
package com.briralin.domain_groups.usecase.group

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.repo.SmallGroupsRepository
import java.io.File
import kotlinx.coroutines.Dispatchers

class CreateSmallGroup(
    private val uploadGroupAvatar: UploadGroupAvatar,
    private val repository: SmallGroupsRepository,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(smallGroupName: String, avatar: File): SmallGroup {
        return withContextAndException(Dispatchers.IO) {
            // If the upload throws, createSmallGroup is never reached, so no group is created.
            val avatarUrl = uploadGroupAvatar(avatar)
            invoke(smallGroupName, avatarUrl)
        }
    }

    suspend operator fun invoke(
        smallGroupName: String,
        avatarUrlOrKey: String
    ): SmallGroup {
        return withContextAndException(Dispatchers.IO) {
            repository.createSmallGroup(smallGroupName, avatarUrlOrKey)
        }
    }
}
