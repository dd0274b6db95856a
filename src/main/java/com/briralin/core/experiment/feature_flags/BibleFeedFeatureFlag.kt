/*
 * Reads the bible feed rollout phase from an experiment variation, with -1 as the default.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object BibleFeedFeatureFlag : KoinComponent {

	const val PHASE_VARIATION_KEY = "bible-feed-phase"
	private const val DEFAULT_PHASE = -1

	fun isPhase1Enabled(): Boolean {
		// Phases 1 and higher enable the feature. The default of -1, and 0, disable it.
		return getPhaseVariation() >= 1
	}

	fun getPhaseVariation(): Int {
		val runtimeBehaviourProvider: RuntimeBehaviourProvider = get()
		// The provider is fetched from Koin on every call. Any value that is not an Int falls back
		// to -1.
		return (runtimeBehaviourProvider.getExperimentVariation(
			PHASE_VARIATION_KEY, DEFAULT_PHASE
		) as? Int) ?: DEFAULT_PHASE
	}
}
