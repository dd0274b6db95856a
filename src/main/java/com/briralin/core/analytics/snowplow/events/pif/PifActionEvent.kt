/*
 * Builds a CustomEvent whose name is given by the caller and whose only property holds the action.
 */
package com.briralin.core.analytics.snowplow.events.pif

import com.briralin.core.analytics.snowplow.CustomEvent

class PifActionEvent(
    event: String,
    private val action: String
): CustomEvent {
    override val eventName = event

    override val eventProperties: Map<String, String>
        get() = mapOf("genus" to action)
}
