/*
 * Turns group actions into analytics calls. Most public methods build one event object from their
 * arguments and send it through AnalyticsService.sendCustomEvent, or hand a screen view or screen
 * transition to AppAnalyticsInteractor. All membership changes go through one private builder that
 * differs only in its arguments, and the joined and left methods take the user id from
 * UserAccessor and send nothing when it holds no user. A settings update compares the group before
 * and after and may send zero to three events. The class keeps no state of its own, so calls may
 * come in any order.
 */
package com.briralin.groups.analytics.groups

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.interactor.AppAnalyticsInteractor
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.groups.analytics.groups.events.GroupCreationStartEvent
import com.briralin.groups.analytics.groups.events.GroupCreationSuccessEvent
import com.briralin.groups.analytics.groups.events.GroupDeletedEvent
import com.briralin.groups.analytics.groups.events.GroupInvitationLinkGeneratedEvent
import com.briralin.groups.analytics.groups.events.GroupInvitationUiLaunchedEvent
import com.briralin.groups.analytics.groups.events.GroupMembershipUpdatedEvent
import com.briralin.groups.analytics.groups.events.GroupSettingsUpdatedEvent
import com.briralin.util.accessor.UserAccessor

class GroupsAnalyticsInteractor(
    private val analyticsService: AnalyticsService,
    private val appAnalyticsInteractor: AppAnalyticsInteractor,
    private val userAccessor: UserAccessor,
) {
    /**
     * Sends one event per changed field, in the order name, image, invite toggle. Each event
     * carries the updated group's values, not the original's. Example: renaming a group and
     * turning invitations off in one edit sends name_updated and then invite_toggle_updated, while
     * an edit that changes none of the three sends nothing.
     */
    fun sendGroupSettingsUpdated(originalSmallGroup: SmallGroup, updatedSmallGroup: SmallGroup) {
        if (originalSmallGroup.name != updatedSmallGroup.name) {
            sendGroupSettingsUpdated(
                updatedSmallGroup,
                GroupsAnalyticsConstants.GROUP_SETTINGS_UPDATED_ACTION_NAME
            )
        }
        // Thumbnails are compared without their query strings, so a URL that differs only after
        // the question mark is not reported as an image change.
        if (!originalSmallGroup.thumbnailUrlEqualsWithoutQueryParams(updatedSmallGroup)) {
            sendGroupSettingsUpdated(
                updatedSmallGroup,
                GroupsAnalyticsConstants.GROUP_SETTINGS_UPDATED_ACTION_IMAGE
            )
        }
        if (originalSmallGroup.isAllowInvitation != updatedSmallGroup.isAllowInvitation) {
            sendGroupSettingsUpdated(
                updatedSmallGroup,
                GroupsAnalyticsConstants.GROUP_SETTINGS_UPDATED_ACTION_INVITE_TOGGLE
            )
        }
    }

    /**
     * The thumbnail URL is sent with its query string removed, matching the way the change was
     * detected.
     */
    private fun sendGroupSettingsUpdated(smallGroup: SmallGroup, action: String) {
        val event = GroupSettingsUpdatedEvent(
            groupId = smallGroup.id,
            groupName = smallGroup.name,
            groupThumbnailUrl = smallGroup.getThumbnailUrlWithoutQueryParams(),
            membersCanInvite = smallGroup.isAllowInvitation,
            action = action
        )
        analyticsService.sendCustomEvent(event)
    }

    /**
     * Null when UserAccessor has no user; the callers that report the current user stop at that
     * point.
     */
    private fun getUserId(): String? {
        return userAccessor.user?.userId
    }

    private fun sendGroupInvitationUUiLaunched(
        groupId: String,
        invitationUrl: String,
        isLeader: Boolean,
        action: String,
    ) {
        val event = GroupInvitationUiLaunchedEvent(
            groupId = groupId,
            invitationUrl = invitationUrl,
            isGroupLeader = isLeader,
            action = action
        )
        analyticsService.sendCustomEvent(event)
    }

    /**
     * The shared builder for every membership change; among the callers here, only the
     * member-joined case passes a non-null invitation URL.
     */
    private fun sendGroupMemberUpdated(
        groupId: String,
        userId: String,
        action: String,
        isLeader: Boolean,
        invitationUrl: String?,
    ) {
        val groupMembershipUpdatedEvent = GroupMembershipUpdatedEvent(
            groupId = groupId,
            userId = userId,
            action = action,
            isGroupLeader = isLeader,
            groupInvitationUrl = invitationUrl
        )

        analyticsService.sendCustomEvent(groupMembershipUpdatedEvent)
    }

    /**
     * Reports a move from the recent activity screen to the story screen, using literal screen
     * names rather than constants.
     */
    fun sendEventActivitySummaryToStory() {
        appAnalyticsInteractor.sendScreenTransition(
            fromScreen = "groups_recent_activity",
            toScreen = "groups_story"
        )
    }

    fun sendGroupCreationStarted() {
        analyticsService.sendCustomEvent(GroupCreationStartEvent())
    }

    fun sendGroupCreationSuccess(
        smallGroup: SmallGroup,
    ) {
        val groupCreationSuccessEvent = GroupCreationSuccessEvent(
            groupId = smallGroup.id,
            groupName = smallGroup.name,
            groupThumbnailUrl = smallGroup.getThumbnailUrlWithoutQueryParams()
        )
        analyticsService.sendCustomEvent(groupCreationSuccessEvent)
    }

    /**
     * The creator is always recorded as leader, with no invitation URL.
     */
    fun sendGroupCreatorJoinedAfterCreatingGroup(
        groupId: String,
    ) {
        val userId = getUserId()
        // With no current user the call returns quietly, and the caller is not told that nothing
        // was recorded.
        if (userId == null) {
            return
        }

        sendGroupMemberUpdated(
            groupId = groupId,
            userId = userId,
            action = GroupsAnalyticsConstants.GROUP_MEMBERSHIP_UPDATED_ACTION_CREATOR_JOINED,
            isLeader = true,
            invitationUrl = null
        )
    }

    fun sendGroupDeleted(smallGroup: SmallGroup) {
        val event = GroupDeletedEvent(
            groupId = smallGroup.id,
            groupName = smallGroup.name,
            groupThumbnailUrl = smallGroup.getThumbnailUrlWithoutQueryParams()
        )
        analyticsService.sendCustomEvent(event)
    }


    /**
     * Copying and sharing send the same invitation UI event and differ only in the action value.
     */
    fun sendGroupInvitationUrlCopiedToClipboard(
        groupId: String,
        invitationUrl: String,
        isLeader: Boolean,
    ) {
        sendGroupInvitationUUiLaunched(
            groupId = groupId,
            invitationUrl = invitationUrl,
            isLeader = isLeader,
            action = GroupsAnalyticsConstants.GROUP_INVITATION_UI_LAUNCHED_ACTION_COPIED_TO_CLIPBOARD
        )
    }

    /**
     * Generating a link is its own event type and carries no action value, unlike copying and
     * sharing.
     */
    fun sendGroupInvitationUrlGenerated(
        groupId: String,
        invitationUrl: String,
        isLeader: Boolean,
    ) {
        val event = GroupInvitationLinkGeneratedEvent(
            groupId = groupId,
            invitationUrl = invitationUrl,
            isGroupLeader = isLeader
        )
        analyticsService.sendCustomEvent(event)
    }

    fun sendGroupInvitationUrlShared(
        groupId: String,
        invitationUrl: String,
        isLeader: Boolean,
    ) {
        sendGroupInvitationUUiLaunched(
            groupId = groupId,
            invitationUrl = invitationUrl,
            isLeader = isLeader,
            action = GroupsAnalyticsConstants.GROUP_INVITATION_UI_LAUNCHED_ACTION_SHARED
        )
    }

    /**
     * The joining user is the current one from UserAccessor, so no event is sent when there is
     * none.
     */
    fun sendGroupMemberJoinedAfterAcceptingInvitation(
        groupId: String,
        isLeader: Boolean,
        invitationUrl: String,
    ) {
        val userId = getUserId()
        if (userId == null) {
            return
        }
        sendGroupMemberUpdated(
            groupId = groupId,
            userId = userId,
            action = GroupsAnalyticsConstants.GROUP_MEMBERSHIP_UPDATED_ACTION_MEMBER_JOINED,
            isLeader = isLeader,
            invitationUrl = invitationUrl
        )
    }

    /**
     * Like joining, leaving reports the current user and sends nothing when UserAccessor has no
     * user.
     */
    fun sendGroupMemberLeftGroup(
        groupId: String,
        isLeader: Boolean,
    ) {
        val userId = getUserId()
        if (userId == null) {
            return
        }
        sendGroupMemberUpdated(
            groupId = groupId,
            userId = userId,
            action = GroupsAnalyticsConstants.GROUP_MEMBERSHIP_UPDATED_ACTION_MEMBER_LEFT,
            isLeader = isLeader,
            invitationUrl = null
        )
    }

    /**
     * The affected user's id comes from the caller rather than UserAccessor, so this event is sent
     * even when UserAccessor has no user.
     */
    fun sendGroupMemberRemovedByLeader(
        groupId: String,
        userId: String,
        isLeader: Boolean,
    ) {
        sendGroupMemberUpdated(
            groupId = groupId,
            userId = userId,
            action = GroupsAnalyticsConstants.GROUP_MEMBERSHIP_UPDATED_ACTION_MEMBER_REMOVED,
            isLeader = isLeader,
            invitationUrl = null
        )
    }

    /**
     * Sends isLeader as given, the member's leader status after the change.
     */
    fun sendGroupMemberRoleUpdated(
        groupId: String,
        userId: String,
        isLeader: Boolean,
    ) {
        sendGroupMemberUpdated(
            groupId = groupId,
            userId = userId,
            action = GroupsAnalyticsConstants.GROUP_MEMBERSHIP_UPDATED_ACTION_LEADER_STATUS_UPDATED,
            isLeader = isLeader,
            invitationUrl = null
        )
    }

    /**
     * Sends a screen view named groups through the app-wide interactor, not a custom event.
     */
    fun sendGroupsHomeScreenView() {
        appAnalyticsInteractor.sendSnowplowScreenView(name = "groups")
    }
}
