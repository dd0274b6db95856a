/*
 * Holds the string values used for Bible Hub analytics: the feature name and open and end events,
 * plus nested groups for launch contexts, screens, range types and the content type a post is made
 * on.
 */
package com.briralin.core.analytics.snowplow.constants

object BibleHubAnalyticsConstants {
    // Bible Hub
    const val FEATURE_NAME = "bible_hub"
    const val BIBLE_HUB_FEATURE_DOMAIN = "bible_hub"
    const val OPEN = "bible_hub_open"
    const val END = "bible_hub_end"

    /**
     * FEED and FEED_ACTIVITY hold the same strings as the screen names in FeedAnalyticsConstants.
     */
    object LaunchContext {
        const val FEED = "global_feed"
        const val FEED_ACTIVITY = "global_feed_activity"
        const val PASSAGE_READ = "today_passage_read"
        const val PASSAGE_LISTEN = "today_passage_listen"
        const val BIBLE = "bible"
    }

    object Screens {
        const val CREATE_ANNOTATION = "bible_annotation_post"
        const val ANNOTATION_DETAIL = "bible_annotation_detail"
        const val ANNOTATIONS_LIST = "bible_annotation_list"
        const val ANNOTATION_COMMENT_DETAIL = "bible_annotation_comment_detail"
    }

    /**
     * These are the three range levels: book, chapter and verse.
     */
    object RangeType {
        const val BOOK = "book"
        const val CHAPTER = "chapter"
        const val VERSE = "verse"
    }

    object ContentTypePostedOn {
        const val BIBLE_TEXT = "bible_text"
    }
}
