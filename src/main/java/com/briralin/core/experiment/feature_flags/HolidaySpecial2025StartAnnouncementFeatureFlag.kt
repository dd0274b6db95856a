/*
 * Reports synchronously whether the HOLIDAY_SPECIAL_2025_START_ANNOUNCEMENT feature flag is on,
 * resolving RuntimeBehaviourProvider from Koin on every call instead of caching it.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object HolidaySpecial2025StartAnnouncementFeatureFlag : KoinComponent {
    private fun getRuntimeBehaviourProvider(): RuntimeBehaviourProvider {
        // Koin infers the type to resolve from the return type.
        return get()
    }

    /**
     * Check if [HOLIDAY_SPECIAL_2025_START_ANNOUNCEMENT] is enabled
     */
    fun isEnabled(): Boolean {
        return getRuntimeBehaviourProvider().isFeatureFlagEnabled(FeatureFlag.HOLIDAY_SPECIAL_2025_START_ANNOUNCEMENT)
    }
}
