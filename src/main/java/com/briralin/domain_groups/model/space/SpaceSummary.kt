/*
 * Describes a space and sums its optional story and comment counts into one message count.
 */
package com.briralin.domain_groups.model.space

data class SpaceSummary(
    val spaceId: String,
    val groupId: String,
    val spaceName: String,
    val spaceType: String,
    val storyCount: Int?,
    val commentCount: Int?
)

val SpaceSummary.messageCount: Int?
    get() {
        /**
         * Null only when both counts are null; otherwise a null count adds zero, so 3 stories and
         * null comments give 3.
         */
        return if (this.storyCount == null && this.commentCount == null) {
            null
        } else {
            (this.storyCount ?: 0) + (this.commentCount ?: 0)
        }
    }
