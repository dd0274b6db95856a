/*
 * Provides the family-plan announcement, with HybridFamilyPlanAnnouncementFragment as its screen.
 * Whether it shows depends on a stored seen flag, two feature flags and ShowHybridDeterminator.
 */
package com.briralin.app.feature.announcement

import androidx.fragment.app.Fragment
import com.briralin.app.feature.hybrid.family_plan.HybridFamilyPlanAnnouncementFragment
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core.experiment.feature_flags.FamilyPlanFeatureFlag
import com.briralin.util.manager.StorageManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class FamilyPlanAnnouncementType: AnnouncementType, KoinComponent {
    // Resolved from Koin on every access
    private val showHybridDeterminator: ShowHybridDeterminator
        get() = get()
    private val storageManager: StorageManager
        get() = get()

    override fun createFragment(): Fragment = HybridFamilyPlanAnnouncementFragment()

    override fun shouldShow(): Boolean {
        // The seen state is read under the key "family-plan", and it is read even when both
        // feature flags are off.
        val hasUserSeenAnnouncementScreen = storageManager.getHasUserSeenAnnouncementScreen("family-plan")
        val shouldShowForNewSubscribers = FamilyPlanFeatureFlag.isFamilyPlanNewSubscriptionEnabled() &&
                showHybridDeterminator.shouldShowFamilyPlanAnnouncementForNewSubscribers()
        val shouldShowForExistingSubscribers = FamilyPlanFeatureFlag.isFamilyPlanUpgradeEnabled() &&
                showHybridDeterminator.shouldShowFamilyPlanAnnouncementForExistingSubscribers()
        // The announcement shows only if it has not been seen and at least one audience qualifies.
        // For example, take an unseen screen where the new-subscriber flag is on but its
        // determinator check is false, and the upgrade flag is on with its check true: the result
        // is true. Because && short-circuits, each determinator call runs only when its flag is
        // on.
        return !hasUserSeenAnnouncementScreen &&
                (shouldShowForNewSubscribers || shouldShowForExistingSubscribers)
    }
}
