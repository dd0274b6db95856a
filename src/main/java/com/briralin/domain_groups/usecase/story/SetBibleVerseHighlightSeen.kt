/*
 * Marks the Bible verse highlight as seen for the current user; yields null and stores nothing
 * without a user or userId.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager

class SetBibleVerseHighlightSeen(
    private val storageManager: StorageManager,
    private val userAccessor: UserAccessor
) {

     operator fun invoke()=userAccessor.user?.userId?.let {
        storageManager.setBibleVerseSeen(it)
     }
}
