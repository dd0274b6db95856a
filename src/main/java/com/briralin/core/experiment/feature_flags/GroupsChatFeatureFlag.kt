/*
 * Controls group chat through an on/off flag and a page size that can be tuned by an experiment.
 * The provider is resolved from Koin on every read of the property.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object GroupsChatFeatureFlag : KoinComponent {

	private const val DEFAULT_PAGE_SIZE = 50
	private const val PAGE_SIZE_KEY = "groups-chat-page-size"

	private val runtimeBehaviourProvider: RuntimeBehaviourProvider
		get() = get()

	fun isEnabled(): Boolean {
		return runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.GROUPS_CHAT)
	}

	/**
	 * The experiment value is used only if it is an Int. Anything else, such as a string "30",
	 * falls back to 50 messages per request.
	 */
	fun chatPageRequestSize(): Int {
		return (runtimeBehaviourProvider.getExperimentVariation(
			PAGE_SIZE_KEY,
			DEFAULT_PAGE_SIZE
		) as? Int) ?: DEFAULT_PAGE_SIZE
	}
}
