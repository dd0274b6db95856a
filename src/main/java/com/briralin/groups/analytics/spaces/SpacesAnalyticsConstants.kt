/*
 * Holds the event names, screen name and media-type codes that the spaces interactor and the event
 * classes share.
 */
package com.briralin.groups.analytics.spaces

object SpacesAnalyticsConstants {
    const val DEVOTIONAL_REACTIONS_FEATURE_DOMAIN = "devotional-reactions"
    const val SPACE_CREATION_START = "space_creation_start"
    const val SPACE_CREATION_SUCCESS = "space_creation_success"
    const val SPACE_DELETED = "space_deleted"
    const val STORY_COMMENT_CREATED = "comment_success"
    const val STORY_COMMENT_DELETED = "comment_deleted"
    const val STORY_COMMENT_SCREEN_NAME = "group story"
    const val STORY_CREATION_START = "story_creation_start"
    const val STORY_CREATION_SUCCESS = "story_creation_success"
    /**
     * The media-type codes are bit flags combined with or, so a text story with a verse reports 2
     * or 8 = 10.
     */
    const val STORY_CREATION_SUCCESS_MEDIA_TYPE_AUDIO = 1
    const val STORY_CREATION_SUCCESS_MEDIA_TYPE_BIBLE = 8
    const val STORY_CREATION_SUCCESS_MEDIA_TYPE_TEXT = 2
    const val STORY_DELETED = "story_deleted"
}
