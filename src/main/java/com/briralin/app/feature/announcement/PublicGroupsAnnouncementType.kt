/*
 * Decides whether the public groups announcement should appear and builds its fragment. shouldShow
 * reads the persisted seen flag under the key that PublicGroupsAnnouncementViewModel writes, and
 * combines it with the app language and three feature flags.
 */
package com.briralin.app.feature.announcement

import androidx.fragment.app.Fragment
import com.briralin.core.experiment.feature_flags.GroupsAmaSpaceFeatureFlag
import com.briralin.core.experiment.feature_flags.GroupsMasterSwitchFeatureFlag
import com.briralin.core.experiment.feature_flags.PublicGroupsFeatureFlag
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.LanguageService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PublicGroupsAnnouncementType : AnnouncementType, KoinComponent {
    /**
     * Custom getters ask Koin on every access, so each dependency is looked up per call rather
     * than stored once.
     */
    private val languageService: LanguageService get() = get()
    private val storageManager: StorageManager get() = get()

    override fun createFragment(): Fragment = PublicGroupsAnnouncementFragment()

    override fun shouldShow(): Boolean {
        val hasUserSeenAnnouncementScreen = storageManager.getHasUserSeenAnnouncementScreen("public-groups-ama-course-episode1")
        val isEnglishLanguage = languageService.isEnglishLanguage()
        val isMasterSwitchEnabled = GroupsMasterSwitchFeatureFlag.isEnabled()
        val isPublicGroupsFFEnabled = PublicGroupsFeatureFlag.isEnabled
        val isAmaSpaceFFEnabled = GroupsAmaSpaceFeatureFlag.isEnabled()
        // All five values are computed before this line, so nothing is skipped; the result is true
        // only when the announcement is unseen, the language is English and every flag is enabled.
        return (!hasUserSeenAnnouncementScreen) && isEnglishLanguage && isMasterSwitchEnabled && isPublicGroupsFFEnabled && isAmaSpaceFFEnabled
    }
}
