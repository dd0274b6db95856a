/*
 * Records which variation of a feature variable a user was exposed to, and whether it was the
 * default.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.snowplow.CustomEvent

class FeatureExposedEvent(
	private val variableName: String,
	private val variationName: String,
	private val isDefaulted: Boolean? = false
) : CustomEvent {
	override val eventName: String = "feature_exposed"

	/**
	 * If isDefaulted is null, "order" is null. The default value of false is sent as the string
	 * "false".
	 */
	override val eventProperties: Map<String, Any?>
		get() {
			return mapOf(
				"phylum" to variableName,
				"class" to variationName,
				"order" to isDefaulted?.toString()
			)
		}

}
