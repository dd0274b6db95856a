/*
 * Reports the HIDE_PHONE_REGISTRATION_FLOW flag state, asking the RuntimeBehaviourProvider again
 * on each read, with no caching.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object HidePhoneRegistrationFlowFeatureFlag : KoinComponent {
    val isEnabled: Boolean
        get() = runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.HIDE_PHONE_REGISTRATION_FLOW)

    /**
     * Looked up from Koin on every access, not stored.
     */
    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()
}
