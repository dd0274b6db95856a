/*
 * A screen view event whose single property maps "class" to the screen name given. Surveys are off
 * by default.
 */
package com.briralin.core.analytics.sprig.events

class ScreenViewResearchEvent(
    private val screenName: String,
    override val showSurvey: Boolean = false,
) : UserResearchEvent {
    override val eventName: String = "screen_view"

    override val eventProperties: Map<String, Any>
        get() = mapOf("class" to screenName)
}
