/*
 * Defines the analytics event for a successful group creation, sent only to CUSTOMER_IO.
 */
package com.briralin.groups.analytics.groups.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

class GroupCreationSuccessEvent(
    private val groupId: String,
    private val groupName: String,
    private val groupThumbnailUrl: String
) : CustomEvent {
    override val eventName = "group_creation_success"

    /**
     * The map is rebuilt on each read, putting id, name and thumbnail URL under kingdom, phylum
     * and class.
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to groupId,
            "phylum" to groupName,
            "class" to groupThumbnailUrl
        )

    override val providers: Set<AnalyticsProvider> = setOf(
        AnalyticsProvider.CUSTOMER_IO
    )
}
