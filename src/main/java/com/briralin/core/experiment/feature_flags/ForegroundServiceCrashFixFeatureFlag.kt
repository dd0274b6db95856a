/*
 * Reports whether the foreground service crash fix flag is on. The provider is resolved from Koin
 * on every read of the property.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object ForegroundServiceCrashFixFeatureFlag : KoinComponent {

	private val runtimeBehaviourProvider: RuntimeBehaviourProvider
		get() = get()

	fun isEnabled(): Boolean {
		return runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.FOREGROUND_SERVICE_CRASH_FIX)
	}

}
