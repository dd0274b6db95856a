/*
 * Defines the analytics event for a change to a group's settings. It sends name, thumbnail, invite
 * permission and the action taken.
 */
package com.briralin.groups.analytics.groups.events

import com.briralin.core.analytics.snowplow.CustomEvent

class GroupSettingsUpdatedEvent(
    private val groupId: String,
    private val groupName: String,
    private val groupThumbnailUrl: String,
    private val membersCanInvite: Boolean,
    private val action: String
) : CustomEvent {
    override val eventName = "group_settings_updated"

    /**
     * membersCanInvite is sent as "on" or "off", while the other events here send booleans as
     * "true" or "false".
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to groupId,
            "phylum" to groupName,
            "class" to groupThumbnailUrl,
            "order" to if (membersCanInvite) "on" else "off",
            "genus" to action
        )
}
