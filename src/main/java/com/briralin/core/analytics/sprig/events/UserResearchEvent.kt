/*
 * toMap nests the properties under the event name, for example {"screen_view": {"class": "Home"}}.
 */
package com.briralin.core.analytics.sprig.events

interface UserResearchEvent {

    val showSurvey: Boolean
    val eventName: String
    val eventProperties: Map<String, Any>

    fun toMap(): Map<String, Any> = mapOf(
        eventName to eventProperties,
    )
}
