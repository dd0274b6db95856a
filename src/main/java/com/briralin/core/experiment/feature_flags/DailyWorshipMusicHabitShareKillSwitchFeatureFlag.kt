/*
 * Checks whether the kill switch for sharing the daily worship music habit is on. A true result
 * means the feature is turned off.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object DailyWorshipMusicHabitShareKillSwitchFeatureFlag : KoinComponent {

	/**
	 * This getter resolves the provider from Koin again on each access.
	 */
	private val runtimeBehaviourProvider: RuntimeBehaviourProvider
		get() = get()

	fun isKilled(): Boolean {
		return runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.DW_MUSIC_HABIT_SHARE_KILLSWITCH)
	}

}
