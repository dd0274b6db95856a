package com.briralin.domain_groups.model.story

import android.os.Parcelable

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
) : Parcelable {

    companion object {
        /**
         * No comments and no reactions, for a story whose extras are not loaded.
         */
        fun createEmpty(story: Story) =
            StoryWithExtras(story, StoryCommentsSummary.createEmpty(), ReactionStat.createEmpty())
    }
}
