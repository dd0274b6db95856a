package com.briralin.domain_groups.model.group

import java.time.OffsetDateTime

/**
 * The newest story of a group, by story type: who posted it and when.
 */
sealed class RecentContent {
    abstract val author: String
    abstract val activityDateTime: OffsetDateTime

    data class TextStory(
        override val author: String,
        val excerpt: String,
        override val activityDateTime: OffsetDateTime,
    ) : RecentContent()

    data class VideoStory(
        override val author: String,
        override val activityDateTime: OffsetDateTime,
    ) : RecentContent()

    data class AudioStory(
        override val author: String,
        override val activityDateTime: OffsetDateTime,
    ) : RecentContent()
}
