/*
 * Reports whether the groups AMA reminder flag is on. The provider is resolved from Koin on every
 * read of the property.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object GroupsAmaReminderFeatureFlag : KoinComponent {

	private val runtimeBehaviourProvider: RuntimeBehaviourProvider
		get() = get()

	fun isEnabled(): Boolean {
		return runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.GROUPS_AMA_REMINDER)
	}
}
