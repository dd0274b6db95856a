/*
 * Attaches comment summaries and reaction stats to each story of a space. The list overload asks
 * each service once for the whole batch of story ids and stores the results in maps keyed by story
 * id, with reactions keyed by type and id. Each story is then looked up in both maps, with empty
 * values when nothing came back.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.domain.model.social.ReactionStat
import com.briralin.domain.model.social.ReactionStatsKey
import com.briralin.domain.model.social.ReactionStatsType
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryCommentsSummary
import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.domain_groups.usecase.story.GetStoryCommentsSummaries
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class MapStoryToStoryWithExtras(
    private val getStoryCommentsSummaries: GetStoryCommentsSummaries,
    private val getReactionStats: GetReactionStats,
) {
    suspend operator fun invoke(spaceId: String, story: Story): StoryWithExtras {
        // The list overload returns exactly one result per input story, so first() always finds an
        // element here.
        return invoke(spaceId, listOf(story)).first()
    }

    suspend operator fun invoke(
        spaceId: String,
        stories: List<Story>,
    ): List<StoryWithExtras> {
        // An empty batch returns straight away, without calling either service.
        if (stories.isEmpty()) return emptyList()
        // Empty defaults mean that a missing entry ends in the fallback below rather than a failed
        // lookup.
        var commentsSummaries = emptyMap<String, StoryCommentsSummary>()
        var reactionStatsMap = emptyMap<ReactionStatsKey, ReactionStat>()
        val storyIds = stories.map { it.id }
        setOf(
            coroutineScope {
                launch {
                    commentsSummaries = getStoryCommentsSummaries(
                        spaceId = spaceId,
                        storyIds = storyIds,
                    )
                }
            },
            coroutineScope {
                launch {
                    reactionStatsMap = getReactionStats(
                        spaceId = spaceId,
                        contentIds = storyIds,
                        type = ReactionStatsType.GROUPS_STORY.value,
                    ).reactions
                }
            },
        ).joinAll()
        // Output keeps input order and size, duplicates included.
        return stories.map { story ->
            StoryWithExtras(
                story = story,
                storyCommentsSummary = commentsSummaries[story.id]
                    ?: StoryCommentsSummary.createEmpty(),
                reactionStat = reactionStatsMap[ReactionStatsKey(ReactionStatsType.GROUPS_STORY, story.id)]
                    ?: ReactionStat.createEmpty(),
            )
        }
    }
}
