/*
 * Turns account role and plan checks from PaywallManager, plus one stored seen-flag from
 * StorageManager, into yes/no answers for hybrid and family plan screens. Each method reads the
 * managers again on every call and caches nothing, so its answer follows their current state.
 */
package com.briralin.core.experiment.determinator

import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager

class ShowHybridDeterminator(
    private val paywallManager: PaywallManager,
    private val storageManager: StorageManager,
) {

    /**
     * Because isHybridBasicUser already accepts either default or waitlist, this comes down to
     * basic role and waitlist; a basic-role user who is only hybrid default gets false.
     */
    fun isHybridWaitlistUser(): Boolean {
        val hybridWaitlist = paywallManager.isHybridWaitlist()
        return isHybridBasicUser() && hybridWaitlist
    }

    fun isHybridUser() = paywallManager.isHybridUserRole()

    fun isHybridBasicUser(): Boolean {
        val basicUserRole = paywallManager.isBasicUserRole()
        val hybrid = paywallManager.isHybridDefault() || paywallManager.isHybridWaitlist()
        return basicUserRole && hybrid
    }

    fun isHybridSponsoredUser() = paywallManager.isHybridSponsored()

    fun shouldShowHybridMigrationAnnouncement() = paywallManager.isBasicAccountType()
    fun shouldShowFamilyPlanAnnouncementForNewSubscribers() =
        isHybridBasicUser()
    fun shouldShowFamilyPlanAnnouncementForExistingSubscribers() =
        isHybridUser() && !paywallManager.isPartOfExistingFamilyPlan()

    fun shouldShowHybridPaywallAfterOnboarding(): Boolean {
        val hasUserSeenHybridPaywallScreen = storageManager.hasUserSeenHybridPaywallScreen
        return isHybridUser() && !hasUserSeenHybridPaywallScreen
    }
}
