/*
 * Reports whether the Today tab courses flag is on, passing each call to the
 * RuntimeBehaviourProvider that Koin supplies when the getter runs.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object TodayTabCoursesFeatureFlag : KoinComponent {
    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()

    fun isEnabled(): Boolean {
        return runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.TODAY_TAB_COURSES)
    }
}
