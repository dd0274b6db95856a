/*
 * Records that the user has seen the 21-day challenge announcement by handing the fragment's
 * announcement key to StorageManager.
 */
package com.briralin.app.feature.dailyworship.goal

import androidx.lifecycle.ViewModel
import com.briralin.util.manager.StorageManager

class TwentyOneDayChallengeViewModel(
    private val storageManager: StorageManager,
) : ViewModel() {

    fun onAnnouncementSeen() {
        storageManager.setHasUserSeenAnnouncementScreen(
            announcementScreenKey = TwentyOneDayChallengeAnnouncementScreenFragment.CURRENT_ANNOUNCEMENT_KEY
        )
    }
}
