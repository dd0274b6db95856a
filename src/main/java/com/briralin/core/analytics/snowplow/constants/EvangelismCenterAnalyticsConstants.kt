/*
 * Holds the string values used for Evangelism Center analytics, grouped by the field they fill:
 * launch context, screen, sub-section, origin, share type, content type and referral type.
 */
package com.briralin.core.analytics.snowplow.constants

object EvangelismCenterAnalyticsConstants {

    // Evangelism Center
    const val FEATURE_NAME = "evangelism_space"

    object Context {
        const val TODAY_ICON = "today_icon"
        const val BOTTOM_NAV = "bottom_nav"
        const val ANNOUNCEMENT = "announcement"
    }

    /**
     * ANNOUNCEMENT here has the same string as Context.ANNOUNCEMENT, so the value alone doesn't
     * show which of the two fields it came from.
     */
    object ScreenName {
        const val HOME = "home"
        const val TREE = "tree"
        const val LEADERBOARD = "leaderboard"
        const val ANNOUNCEMENT = "announcement"
        const val INVITEE_LIST = "invitee_list"
        const val SHARE_SCREEN = "share_screen"
    }

    object SubSection {
        const val ALL = "all"
        const val THIS_MONTH = "this_month"
    }

    object Origin {
        const val TREE_EMPTY_STATE = "tree_empty_state"
        const val QUOTE = "quote"
    }

    /**
     * SHARE_SCREEN repeats ScreenName.SHARE_SCREEN, and TREE matches ScreenName.TREE.
     */
    object ShareType {
        const val SHARE_SCREEN = "share_screen"
        const val CONTENT = "content"
        const val TREE = "tree"
    }

    object ContentType {
        const val SONG = "song"
        const val MUSIC_PLAYLIST = "music_playlist"
        const val STORY = "story"
        const val EPISODE = "episode"
        const val COURSE_PLAYLIST = "course_playlist"
    }

    /**
     * The event name has the same string as ReferralType.EVANGELISM_SHARE, but each fills a
     * different field.
     */
    const val EVENT_EVANGELISM_SHARE = "evangelism_share"

    object ReferralType {
        const val EVANGELISM_SHARE = "evangelism_share"
        const val EVANGELISM_TREE = "evangelism_tree"
    }
}
