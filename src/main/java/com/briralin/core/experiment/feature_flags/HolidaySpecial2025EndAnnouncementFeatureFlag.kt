/*
 * Reads a promo code stored as the experiment variation value itself.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object HolidaySpecial2025EndAnnouncementFeatureFlag : KoinComponent {
    private const val VARIABLE_PROMO_CODE = "holiday-special-2025-end-announcement-promo-code"

    private fun getRuntimeBehaviourProvider(): RuntimeBehaviourProvider {
        return get()
    }

    fun getPromoCode(): String? {
        // A missing, non-String or "control" value gives null, so callers get a code only when
        // another string is set.
        return (getRuntimeBehaviourProvider().getExperimentVariation(VARIABLE_PROMO_CODE, "control")
            as? String)
            ?.takeIf { it != "control" }
    }
}
