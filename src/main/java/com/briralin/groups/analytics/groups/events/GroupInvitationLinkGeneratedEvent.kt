/*
 * Defines the analytics event sent when a group invitation link is generated. It reports the group
 * id, the link and whether the sender leads the group, and goes only to CUSTOMER_IO.
 */
package com.briralin.groups.analytics.groups.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

class GroupInvitationLinkGeneratedEvent(
    private val groupId: String,
    private val invitationUrl: String,
    private val isGroupLeader: Boolean
) : CustomEvent {
    override val eventName = "group_invite_link_generated"

    /**
     * Because the map holds only strings, isGroupLeader is stored as "true" or "false".
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to groupId,
            "class" to invitationUrl,
            "order" to isGroupLeader.toString()
        )

    override val providers: Set<AnalyticsProvider> = setOf(
        AnalyticsProvider.CUSTOMER_IO
    )
}
