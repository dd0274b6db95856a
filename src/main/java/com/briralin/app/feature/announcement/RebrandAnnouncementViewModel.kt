/*
 * Stores the rebrand seen flag under CURRENT_ANNOUNCEMENT_KEY, which makes
 * RebrandAnnouncementType.shouldShow return false afterwards.
 */
package com.briralin.app.feature.announcement

import androidx.lifecycle.ViewModel
import com.briralin.util.manager.StorageManager

class RebrandAnnouncementViewModel(
    private val storageManager: StorageManager,
): ViewModel() {
    fun onAnnouncementSeen() {
        storageManager.setHasUserSeenAnnouncementScreen(RebrandAnnouncementFragment.CURRENT_ANNOUNCEMENT_KEY)
    }
}
