/*
 * Describes a content share event with content, ID, context and an optional date flag, using
 * CustomEvent's provider set.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.snowplow.CustomEvent

class ContentSharedEvent(
    private val content: String,
    private val contentId: String? = null,
    private val context: String? = null,
    private val isDwDateToday: Boolean? = null,
) : CustomEvent {

    override val eventName: String = "content_shared"

    override val eventProperties: Map<String, String?>
        get() = buildMap {
            put("kingdom", content)
            put("phylum", contentId)
            put("class", context)
            // A null flag leaves order present with a null value; true or false become "true" or
            // "false".
            put("order", isDwDateToday?.toString())
        }
}
