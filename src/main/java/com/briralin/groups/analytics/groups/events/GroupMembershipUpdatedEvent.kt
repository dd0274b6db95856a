/*
 * Defines the analytics event for a change in a user's group membership. It sends group, user,
 * leader flag, action and an invitation URL that may be absent.
 */
package com.briralin.groups.analytics.groups.events

import com.briralin.core.analytics.snowplow.CustomEvent

class GroupMembershipUpdatedEvent(
    private val groupId: String,
    private val userId: String,
    private val action: String,
    private val isGroupLeader: Boolean,
    private val groupInvitationUrl: String?
) : CustomEvent {
    override val eventName = "group_membership_updated"

    /**
     * Values are nullable because a null groupInvitationUrl is kept as a class entry with a null
     * value, not dropped.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to groupId,
            "phylum" to userId,
            "class" to groupInvitationUrl,
            "order" to isGroupLeader.toString(),
            "genus" to action
        )
}
