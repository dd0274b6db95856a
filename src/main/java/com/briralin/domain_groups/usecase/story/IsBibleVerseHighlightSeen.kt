package com.briralin.domain_groups.usecase.story

import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager

/**
 * Returns true when the bible verse highlight was seen by the user.
 */
class IsBibleVerseHighlightSeen internal constructor(
    private val storageManager: StorageManager,
    private val userAccessor: UserAccessor
) {
    operator fun invoke(): Boolean {
        // A null user or userId gives false without reading storage; the seen flag is stored per
        // userId.
        return userAccessor.user?.userId?.let {
            storageManager.isBibleVerseSeen(it)
        } ?: false
    }
}
