package com.briralin.domain_groups.model.story

import android.os.Parcelable

import com.briralin.domain.model.social.LikeableSocialContentItem
import com.briralin.domain.model.social.ReactionStat

import kotlinx.parcelize.Parcelize

/**
 * A story with its comments summary and reaction stats, as the story list and comments show it.
 */
@Parcelize
data class StoryWithExtras(
    val story: Story,
    val storyCommentsSummary: StoryCommentsSummary,
    val reactionStat: ReactionStat
) : Parcelable, LikeableSocialContentItem {

    /** A missing likes stat counts as zero likes. */
    override val likeCount: Int
        get() = reactionStat.likes?.count ?: 0

    /** A missing likes stat counts as not liked. */
    override val isLikedByUser: Boolean
        get() = reactionStat.likes?.isUserReacted ?: false

    companion object {
        /**
         * No comments and no reactions, for a story whose extras are not loaded.
         */
        fun createEmpty(story: Story) =
            StoryWithExtras(story, StoryCommentsSummary.createEmpty(), ReactionStat.createEmpty())
    }
}
