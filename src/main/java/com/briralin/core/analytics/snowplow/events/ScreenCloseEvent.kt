/*
 * Describes a screen_close event whose only property holds the screen name, which may be null. It
 * does not override providers.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.snowplow.CustomEvent

class ScreenCloseEvent(
    private val screenName: String?,
) : CustomEvent {
    override val eventName: String = "screen_close"
    override val eventProperties: Map<String, String?>
        get() = mapOf("class" to screenName)
}
