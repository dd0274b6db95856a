/*
 * Names of the group analytics events and the action values that go with them, with each action
 * named by its event's prefix. GroupsAnalyticsInteractor passes the action values as the action
 * argument of the event objects it builds. Renaming a value changes the data that is recorded.
 */
package com.briralin.groups.analytics.groups

internal object GroupsAnalyticsConstants {
    const val GROUPS_FEATURE_DOMAIN = "groups"

    const val GROUP_MEMBERSHIP_UPDATED = "group_membership_updated"
    const val GROUP_MEMBERSHIP_UPDATED_ACTION_CREATOR_JOINED = "creator_joined"
    const val GROUP_MEMBERSHIP_UPDATED_ACTION_MEMBER_JOINED = "member_joined"
    const val GROUP_MEMBERSHIP_UPDATED_ACTION_LEADER_STATUS_UPDATED = "leader_status_updated"
    const val GROUP_MEMBERSHIP_UPDATED_ACTION_MEMBER_REMOVED = "member_removed"
    const val GROUP_MEMBERSHIP_UPDATED_ACTION_MEMBER_LEFT = "member_left"

    const val GROUP_DELETED = "group_deleted"

    const val GROUP_INVITATION_UI_LAUNCHED = "group_invite_ui_launched"
    const val GROUP_INVITATION_UI_LAUNCHED_ACTION_COPIED_TO_CLIPBOARD = "copied"
    const val GROUP_INVITATION_UI_LAUNCHED_ACTION_SHARED = "shared"

    const val GROUP_INVITATION_LINK_GENERATED = "group_invite_link_generated"

    const val GROUP_CREATION_START = "group_creation_start"
    const val GROUP_CREATION_SUCCESS = "group_creation_success"

    const val GROUP_SETTINGS_UPDATED = "group_settings_updated"
    /**
     * This on/off pair stands for whether members may invite others into the group.
     */
    const val GROUP_SETTINGS_UPDATED_MEMBERS_CAN_INVITE = "on"
    const val GROUP_SETTINGS_UPDATED_MEMBERS_CANNOT_INVITE = "off"
    const val GROUP_SETTINGS_UPDATED_ACTION_NAME = "name_updated"
    const val GROUP_SETTINGS_UPDATED_ACTION_IMAGE = "image_updated"
    const val GROUP_SETTINGS_UPDATED_ACTION_INVITE_TOGGLE = "invite_toggle_updated"

}
