/*
 * Builds the evangelism_share event: shareType is required, while content id, content type and
 * origin default to null.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.snowplow.CustomEvent

class EvangelismShareEvent(
    private val shareType: String,
    private val contentId: String? = null,
    private val contentType: String? = null,
    private val origin: String? = null,
) : CustomEvent {
    override val eventName: String = "evangelism_share"

    /**
     * Rebuilt on each read; unset options remain as null-valued keys.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to shareType,
            "phylum" to contentId,
            "class" to contentType,
            "family" to origin,
        )
}
