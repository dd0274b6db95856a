/*
 * Reads the release-announcement experiment variation from the Koin-resolved
 * RuntimeBehaviourProvider and reports whether it equals the family-plan variation; a missing or
 * non-String value becomes "control", which never matches.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object AnnouncementScreenExperiment : KoinComponent {
    private const val KEY = "release-announcement"

    const val VARIATION_FAMILY_PLAN_ANNOUNCEMENT = "family-plan-announcement"

    private fun getVariation(): String =
        get<RuntimeBehaviourProvider>().getExperimentVariation(KEY, "control") as? String ?: "control"

    fun isFamilyPlanAnnouncementEnabled(): Boolean {
        return getVariation() == VARIATION_FAMILY_PLAN_ANNOUNCEMENT
    }
}
