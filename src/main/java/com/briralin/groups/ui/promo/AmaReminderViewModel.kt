/*
 * Marks the reminder as seen by storing the day-specific key built by AmaReminderFragment, so the
 * stored flag is tied to the current date from DateTimeService.
 */
package com.briralin.groups.ui.promo

import androidx.lifecycle.ViewModel
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService

class AmaReminderViewModel(
    private val storageManager: StorageManager,
    private val dateTimeService: DateTimeService,
) : ViewModel() {

    fun onAnnouncementSeen() {
        val screenKey = AmaReminderFragment.getAmaReminderScreenKey(dateTimeService)
        storageManager.setHasUserSeenAnnouncementScreen(screenKey)
    }
}
