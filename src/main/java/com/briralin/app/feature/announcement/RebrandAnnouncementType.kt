/*
 * Shows the rebrand announcement until RebrandAnnouncementViewModel records it as seen under
 * CURRENT_ANNOUNCEMENT_KEY. There are no language or feature-flag conditions.
 */
package com.briralin.app.feature.announcement

import androidx.fragment.app.Fragment
import com.briralin.util.manager.StorageManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class RebrandAnnouncementType : AnnouncementType, KoinComponent {
    private val storageManager: StorageManager get() = get()

    override fun createFragment(): Fragment = RebrandAnnouncementFragment()

    override fun shouldShow(): Boolean {
        return !storageManager.getHasUserSeenAnnouncementScreen(RebrandAnnouncementFragment.CURRENT_ANNOUNCEMENT_KEY)
    }
}
