/*
 * Gives each notification kind a fixed string, so lookups must compare against type rather than
 * the constant name.
 */
package com.briralin.util.notification

enum class NotificationTypes(val type: String) {
    CONNECTION_ACCEPTED("connectionAccepted"),
    FRIEND_REQUEST("friendRequest"),
    PRAYER_UPDATE("prayerUpdate"),
    PRAYER_RESPONSE("prayerResponse"),
    PRAYER_SHARED("prayerShared"),
    GROUP_INVITATION_ACCEPTED("groupInvitationAccepted"),
    /**
     * Several strings here differ from their constant names, for example "storyPosted" lacks the
     * group prefix.
     */
    GROUP_STORY_POSTED("storyPosted"),
    GROUP_STORY_COMMENT_POSTED("commentPosted"),
    PUBLIC_GROUPS_ACTIVITY("publicGroupActivity"),
    GROUPS_SPACE_MESSAGE("groupSpaceLevelAnnouncement"),
    GLOBAL_FEED("globalFeed"),
    GROUPS_COURSE_OPT_IN("groupsCourseOptIn")
}
