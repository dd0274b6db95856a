/*
 * Holds a story's comment count and latest author as a Parcelable value.
 */
package com.briralin.domain_groups.model.story

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryCommentsSummary(
    val totalCommentsCount: Int,
    val lastAuthor: StoryCommentAuthor?
) : Parcelable {

    companion object {
        /**
         * Zero comments and no last author.
         */
        fun createEmpty() = StoryCommentsSummary(0, null)
    }
}
