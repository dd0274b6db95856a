/*
 * Reports a user's interaction with content as the user_content_interaction CustomEvent, with
 * object and parent ids, object type, feature domain, screen, action and session.
 */
package com.briralin.core.analytics.snowplow.events.social

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

class UserContentInteractionEvent(
    private val objectId: String,
    private val parentObjectId: String? = null,
    private val objectType: String,
    private val featureDomain: String,
    private val action: String,
    private val screenName: String? = null,
    private val sessionId: String? = null,
): CustomEvent {
    override val eventName = "user_content_interaction"

    /**
     * Overrides providers with a set that holds only CUSTOMER_IO.
     */
    override val providers = setOf(AnalyticsProvider.CUSTOMER_IO)

    /**
     * Optional fields left at their null defaults still appear as keys, with null values.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to objectId,
            "phylum" to parentObjectId,
            "class" to objectType,
            "order" to featureDomain,
            "family" to screenName,
            "genus" to action,
            "species" to sessionId
        )
}
