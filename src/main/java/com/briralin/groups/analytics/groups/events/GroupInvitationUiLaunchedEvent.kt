/*
 * Defines the analytics event sent when the group invitation UI opens, recording which action was
 * taken.
 */
package com.briralin.groups.analytics.groups.events

import com.briralin.core.analytics.snowplow.CustomEvent

class GroupInvitationUiLaunchedEvent(
    private val groupId: String,
    private val invitationUrl: String,
    private val isGroupLeader: Boolean,
    private val action: String
) : CustomEvent {
    override val eventName = "group_invite_ui_launched"

    /**
     * action is passed through unchanged under genus, and isGroupLeader becomes "true" or "false".
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to groupId,
            "class" to invitationUrl,
            "order" to isGroupLeader.toString(),
            "genus" to action
        )
}
