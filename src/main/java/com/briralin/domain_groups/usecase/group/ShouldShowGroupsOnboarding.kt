package com.briralin.domain_groups.usecase.group

import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager

/**
 * True until the signed-in user has seen the groups onboarding; the seen flag is stored per
 * userId. Without a user there is nothing to show.
 */
class ShouldShowGroupsOnboarding(
    private val storageManager: StorageManager,
    private val userAccessor: UserAccessor
) {
    operator fun invoke(): Boolean {
        return userAccessor.user?.userId?.let {
            !storageManager.isGroupsOnboardingSeen(it)
        } ?: false
    }
}
