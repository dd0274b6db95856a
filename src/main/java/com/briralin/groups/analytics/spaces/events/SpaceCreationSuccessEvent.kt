/*
 * Custom event for a finished space creation, with the space and group ids, the space name and the
 * leader flag, and Customer.io named as its provider.
 */
package com.briralin.groups.analytics.spaces.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent
import com.briralin.groups.analytics.spaces.SpacesAnalyticsConstants

class SpaceCreationSuccessEvent(
    private val groupId: String,
    private val spaceId: String,
    private val spaceName: String,
    private val isLeader: Boolean
) : CustomEvent {
    override val eventName: String
        get() = SpacesAnalyticsConstants.SPACE_CREATION_SUCCESS
    override val providers: Set<AnalyticsProvider>
        get() = setOf(AnalyticsProvider.CUSTOMER_IO)
    /**
     * Slot keys are used the same way as in the other events: kingdom holds the object itself and
     * phylum its parent group.
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to spaceId,
            "phylum" to groupId,
            "class" to spaceName,
            "order" to isLeader.toString()
        )
}
