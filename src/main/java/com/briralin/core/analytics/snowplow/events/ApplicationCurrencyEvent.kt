/*
 * Describes a currency exchange event.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.snowplow.CustomEvent

internal class ApplicationCurrencyEvent(
	private val contentId: String? = null,
	private val type: String,
	private val appSection: String,
	private val activityType: String,
	private val amount: Int,
) : CustomEvent {

	override val eventName: String = "application_currency_exchanged"
	/**
	 * The getter builds a new map on every read. The amount is sent as a string, so 5 becomes "5",
	 * and a missing contentId is stored as a null value.
	 */
	override val eventProperties: Map<String, Any?>
		get() = mapOf(
			"kingdom" to contentId,
			"phylum" to type,
			"class" to appSection,
			"order" to activityType,
			"species" to amount.toString()
		)
}
