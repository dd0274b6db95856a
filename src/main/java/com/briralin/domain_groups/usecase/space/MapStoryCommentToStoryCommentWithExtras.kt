/*
 * Pairs story comments in a space with their reaction statistics. The single-comment form wraps
 * its argument in a list and hands it to the list form, which fetches stats for every comment id
 * in one call and wraps each comment with its matching stat.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.domain.model.social.ReactionStat
import com.briralin.domain.model.social.ReactionStatsKey
import com.briralin.domain.model.social.ReactionStatsType
import com.briralin.domain_groups.model.story.StoryComment
import com.briralin.domain_groups.model.story.StoryCommentItem
import com.briralin.domain_groups.model.story.StoryCommentWithExtras

class MapStoryCommentToStoryCommentWithExtras(
    private val getReactionStats: GetReactionStats,
) {
    suspend operator fun invoke(
        spaceId: String,
        storyComment: StoryComment
    ): StoryCommentItem {
        val stats = invoke(spaceId, listOf(storyComment))
        // The list form adds exactly one item per input comment, so first() here gets the single
        // result.
        return stats.first()
    }

    suspend operator fun invoke(
        spaceId: String,
        stories: List<StoryComment>
    ): List<StoryCommentItem> {

        // Empty input returns early and skips the stats lookup.
        if(stories.isEmpty()) return emptyList()

        val ids = stories.map { it.id }

        val reactionsStats = getReactionStats(
            spaceId,
            ids,
            ReactionStatsType.GROUPS_STORY_COMMENT.value,
        )

        return buildList(stories.size) {
            // Output keeps the input's order and count. A comment id with no entry in the stats
            // map gets ReactionStat.createEmpty().
            stories.forEach { comment ->
                add(
                    StoryCommentItem.Comment(
                        StoryCommentWithExtras(
                            storyComment = comment,
                            reactionStat = reactionsStats.reactions[ReactionStatsKey(ReactionStatsType.GROUPS_STORY_COMMENT, comment.id)]
                                ?: ReactionStat.createEmpty()
                        )
                    )
                )
            }
        }
    }
}
