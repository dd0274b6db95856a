/*
 * Describes the companion_chat_submitted event, mapping a session id and a chat source to two
 * string properties.
 */
package com.briralin.core.analytics.snowplow.events.companion

import com.briralin.core.analytics.snowplow.CustomEvent

/**
 * Event: companion_chat_submitted
 */
class CompanionChatSubmittedEvent(
    private val sessionId: String,
    private val chatSource: String
) : CustomEvent {
    override val eventName: String = "companion_chat_submitted"
    /**
     * Unlike the other session events shown, the session id sits under phylum, not kingdom.
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "phylum" to sessionId,
            "class" to chatSource
        )
}
