/*
 * Offers the twenty-one day challenge announcement to English-language users who have not yet seen
 * it. The fragment comes from the dailyworship goal feature, and the storage and language services
 * are fetched from Koin on every access.
 */
package com.briralin.app.feature.announcement

import androidx.fragment.app.Fragment
import com.briralin.app.feature.dailyworship.goal.TwentyOneDayChallengeAnnouncementScreenFragment
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.LanguageService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class TwentyOneDayChallengeAnnouncementType: AnnouncementType, KoinComponent {
    private val languageService: LanguageService get() = get()
    private val storageManager: StorageManager get() = get()

    override fun createFragment(): Fragment = TwentyOneDayChallengeAnnouncementScreenFragment()

    override fun shouldShow(): Boolean {
        val hasUserSeenAnnouncementScreen = storageManager.getHasUserSeenAnnouncementScreen("twenty-one-day-challenge")
        val isEnglishLanguage = languageService.isEnglishLanguage()
        // Both conditions must hold. A non-English user never sees the screen, even when the flag
        // is unset.
        return (!hasUserSeenAnnouncementScreen) && isEnglishLanguage
    }
}
