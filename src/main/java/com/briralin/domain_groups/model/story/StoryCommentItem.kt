/*
 * Models an item in a story's comment list as either a story comment or the story prompt. Each
 * exposes like state and an id taken from its wrapped model.
 */
package com.briralin.domain_groups.model.story

import com.briralin.domain.model.social.LikeableSocialContentItem

sealed interface StoryCommentItem: LikeableSocialContentItem {
    data class Comment(
        val storyCommentWithExtras: StoryCommentWithExtras
    ) : StoryCommentItem {
        /**
         * With no likes stat, reports zero likes and not liked.
         */
        override val likeCount: Int
            get() = storyCommentWithExtras.reactionStat.likes?.count ?: 0
        override val isLikedByUser: Boolean
            get() = storyCommentWithExtras.reactionStat.likes?.isUserReacted ?: false

    }

    data class Prompt(
        val storyWithExtras: StoryWithExtras
    ): StoryCommentItem, LikeableSocialContentItem {
        /**
         * Prompt like state starts at zero and unliked, and the private setters keep outside code
         * read-only.
         */
        override var likeCount: Int = 0
            private set

        override var isLikedByUser: Boolean = false
            private set
    }

}

val StoryCommentItem.id get() = when (this) {
    is StoryCommentItem.Comment -> storyCommentWithExtras.storyComment.id
    is StoryCommentItem.Prompt -> storyWithExtras.story.id
}
