/*
 * Holds the Listen open and end event names and the section names reported with them.
 */
package com.briralin.core.analytics.snowplow.constants

object ListenAnalyticsConstants {

    // Listen
    const val OPEN = "explore_open"
    const val END = "explore_end"

    const val COMMUNITY = "community"
    const val MIND = "mind"
    const val MUSIC = "music"
    const val JOURNAL = "journal"
    const val BIBLE = "bible"
    const val COURSES = "courses"
    const val PRAYERS = "prayers"
    const val TODAY = "today"
    const val TODAY_FAITH_ESSENTIALS = "today_faith_essentials"
    /**
     * NULL is the four-letter text "null", not a Kotlin null, unlike
     * FeedAnalyticsConstants.LaunchContext.DEFAULT.
     */
    const val NULL = "null"
}
