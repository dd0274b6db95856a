/*
 * Defines the analytics event for a deleted group, using the same three keys as the
 * creation-success event.
 */
package com.briralin.groups.analytics.groups.events

import com.briralin.core.analytics.snowplow.CustomEvent

class GroupDeletedEvent(
    private val groupId: String,
    private val groupName: String,
    private val groupThumbnailUrl: String
) : CustomEvent {
    /**
     * providers is not overridden here, so whatever CustomEvent supplies by default applies.
     */
    override val eventName = "group_deleted"

    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to groupId,
            "phylum" to groupName,
            "class" to groupThumbnailUrl
        )
}
