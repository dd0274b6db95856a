/*
 * Decides whether public groups are on, either through the PUBLIC_GROUPS flag or a force switch
 * held by StorageManager. isEnabledResult checks the flag first and then the stored switch, and
 * isEnabled reduces that result to a Boolean. isEnabledAsync and getVariationName consult only the
 * flag provider and ignore the stored switch.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.manager.StorageManager
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object PublicGroupsFeatureFlag : KoinComponent {

    /**
     * Separates enabled-by-flag, enabled-by-force and disabled.
     */
    sealed interface IsEnabledResult {
        data object IsEnabledResultWithFeatureFlag : IsEnabledResult
        data object IsEnabledResultByForce : IsEnabledResult
        data object NotEnabledResult : IsEnabledResult
    }

    /**
     * True for either enabled case and false only for NotEnabledResult.
     */
    val isEnabled
        get() = isEnabledResult in setOf(
            IsEnabledResult.IsEnabledResultWithFeatureFlag,
            IsEnabledResult.IsEnabledResultByForce
        )

    suspend fun isEnabledAsync(): Boolean = runtimeBehaviourProvider.isFeatureFlagEnabledAsync(FeatureFlag.PUBLIC_GROUPS)

    fun getVariationName(): String? = runtimeBehaviourProvider.getVariationName(FeatureFlag.PUBLIC_GROUPS.key)

    val isEnabledResult: IsEnabledResult
        get() = when {
            runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.PUBLIC_GROUPS) -> IsEnabledResult.IsEnabledResultWithFeatureFlag
            // Read only when the flag itself is off.
            storageManager.isForceToPublicGroupsFeatureFlag() -> IsEnabledResult.IsEnabledResultByForce
            else -> IsEnabledResult.NotEnabledResult
        }

    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()
    private val storageManager: StorageManager
        get() = get()
}
