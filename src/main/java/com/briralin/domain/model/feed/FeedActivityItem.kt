/*
 * Models one feed activity as either a Bible annotation activity or an Unsupported placeholder
 * holding a reason and an optional error. Each variant exposes an action type, author, reference
 * and date, but Unsupported throws UnsupportedOperationException for all four, so callers must
 * check the variant before reading them.
 */
package com.briralin.domain.model.feed

import com.briralin.domain.model.social.ContentAuthor

import java.time.OffsetDateTime

sealed class FeedActivityItem(open val id: String) {

    abstract val actionType: ActionType
    abstract val author: ContentAuthor
    abstract val reference: String
    abstract val activityDate: OffsetDateTime

    enum class ActionType(val value: String) {
        LIKE("like"),
        REPLY("comment");

        companion object {
            /**
             * Matching is exact and case-sensitive, so "comment" maps to REPLY, and any unknown
             * string throws instead of returning null.
             */
            fun from(value: String) = ActionType.values().find { it.value == value }
                ?: throw IllegalArgumentException("Unrecognized FeedActivityItem.ActionType: $value")
        }
    }

    /**
     * The id is always the empty string.
     */
    data class Unsupported(val reason: String, val error: Throwable? = null) : FeedActivityItem("") {
        override val actionType: ActionType
            get() = throw UnsupportedOperationException()
        override val author: ContentAuthor
            get() = throw UnsupportedOperationException()
        override val reference: String
            get() = throw UnsupportedOperationException()
        override val activityDate: OffsetDateTime
            get() = throw UnsupportedOperationException()
    }

    data class BibleAnnotation(
        override val id: String,
        val inner: com.briralin.domain.model.bible_hub.BibleAnnotation,
        override val actionType: ActionType,
        override val author: ContentAuthor,
        override val activityDate: OffsetDateTime
    ) : FeedActivityItem(id) {
        /**
         * Read from the wrapped annotation on every access, not stored.
         */
        override val reference: String
            get() = inner.bibleReferenceInfo.reference
    }
}
