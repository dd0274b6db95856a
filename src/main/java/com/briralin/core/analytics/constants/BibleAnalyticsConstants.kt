/*
 * Fixed string values for Bible analytics, grouped as reading contexts, search types, actions and
 * event type names. BibleAnalyticsInteractor maps reading contexts onto the CONTEXT_ values, and
 * callers can pass the action and search type strings into Bible events.
 */
package com.briralin.core.analytics.constants

object BibleAnalyticsConstants {
    // reading contexts
    const val CONTEXT_BIBLE_HOME = "bible_home"
    const val CONTEXT_BOOKMARK = "bookmark"
    const val CONTEXT_JOURNAL = "journal"

    // search types
    const val SEARCH_TYPE_USER_INPUT = "user_input"
    const val SEARCH_TYPE_TAG = "tag"
    const val SEARCH_TYPE_USER_INPUT_AND_TAGS = "user_input_and_tags"

    // actions
    const val ACTION_FAVORITED = "favorited"
    const val ACTION_UNFAVORITED = "unfavorited"
    const val ACTION_NOTE_START = "note_start"
    const val ACTION_NOTE_END = "note_end"
    const val ACTION_NOTE_EDITED = "note_edited"
    const val ACTION_NOTE_OPENED = "note_opened"
    const val ACTION_NOTE_DELETED = "note_deleted"

    // event types
    const val BIBLE_CONTINUATION = "bible_continuation"
    const val BIBLE_END = "bible_end"
    const val BIBLE_INTERACTION = "bible_interaction"
    const val BIBLE_SEARCH = "bible_search"
    const val BIBLE_SHARED = "bible_shared"
    const val BIBLE_START = "bible_start"
}
