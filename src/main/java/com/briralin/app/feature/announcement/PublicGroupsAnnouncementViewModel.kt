/*
 * Marks the public groups announcement as seen, under the same key
 * PublicGroupsAnnouncementType.shouldShow checks.
 */
package com.briralin.app.feature.announcement

import androidx.lifecycle.ViewModel
import com.briralin.util.manager.StorageManager

class PublicGroupsAnnouncementViewModel(
    private val storageManager: StorageManager,
) : ViewModel() {
    fun onAnnouncementSeen() {
        storageManager.setHasUserSeenAnnouncementScreen("public-groups-ama-course-episode1")
    }
}
