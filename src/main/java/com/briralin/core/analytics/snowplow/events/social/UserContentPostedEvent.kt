/*
 * Reports posted content as the user_content_posted CustomEvent, with object and parent ids,
 * object type, feature domain, the content posted on, media type and session.
 */
package com.briralin.core.analytics.snowplow.events.social

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

class UserContentPostedEvent(
    private val objectId: String,
    private val parentObjectId: String? = null,
    private val objectType: String,
    private val featureDomain: String,
    private val contentTypeBeingPostedOn: String,
    private val mediaType: Int,
    private val sessionId: String? = null,
): CustomEvent {
    override val eventName = "user_content_posted"

    /**
     * Overrides providers with a set that holds only CUSTOMER_IO.
     */
    override val providers = setOf(AnalyticsProvider.CUSTOMER_IO)

    /**
     * mediaType is sent as a decimal string, so a SocialPostMediaTypeCalculator result for text
     * and audio, 1 or 4, becomes "5".
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to objectId,
            "phylum" to parentObjectId,
            "class" to objectType,
            "order" to featureDomain,
            "family" to contentTypeBeingPostedOn,
            "genus" to mediaType.toString(),
            "species" to sessionId
        )
}
