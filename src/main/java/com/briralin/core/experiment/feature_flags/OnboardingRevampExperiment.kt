package com.briralin.core.experiment.feature_flags

import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Onboarding revamp experiment. */
object OnboardingRevampExperiment : KoinComponent {
    const val ONBOARDING_REVAMP_KEY = "onboarding-revamp"

    private const val CONTROL = -1
    private const val V1_VARIATION = 1
    private const val V2_VARIATION = 2

    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()

    // Read once; falls back to CONTROL when the value is not an Int
    private val variation: Int by lazy {
        val value =
            runtimeBehaviourProvider.getExperimentVariation(
                ONBOARDING_REVAMP_KEY,
                CONTROL,
            )

        // Any non-Int result, such as a string or null, is treated as control.
        when (value) {
            is Int -> value
            else -> CONTROL
        }
    }

    /** String variant used for analytics tracking. */
    fun getAnalyticsVariation(): String =
        when (variation) {
            // Any value other than 1 or 2, including -1, reports as control.
            V1_VARIATION -> "variation-a"
            V2_VARIATION -> "variation-b"
            else -> "control"
        }

    /**
     * Not lazy like variation, so this is re-read on every access and may disagree with the cached
     * variation.
     */
    val isDefaulted: Boolean
        get() = runtimeBehaviourProvider.isDefaultedInt(
            ONBOARDING_REVAMP_KEY,
            CONTROL,
        )

    /** True when the user is in the V1 or V2 variation. */
    fun isOnboardingRevampEnabled(): Boolean = variation in setOf(V1_VARIATION, V2_VARIATION)

    /** True only for the V2 variation. */
    fun isSampleDailyWorshipEnabled(): Boolean = variation == V2_VARIATION
}
