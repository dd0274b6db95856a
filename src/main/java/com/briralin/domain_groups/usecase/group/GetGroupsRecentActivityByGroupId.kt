/*
 * Builds a map from group id to recent activity by loading every space, folding spaces that share
 * a group id into one entry, and turning each entry into a RecentGroupActivity. getRecentContent
 * maps the chosen preview story by its subtype into the matching RecentContent variant. All of the
 * work runs inside withContextAndException with Dispatchers.IO.
 */
package com.briralin.domain_groups.usecase.group

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.group.RecentContent
import com.briralin.domain_groups.model.group.RecentGroupActivity
import com.briralin.domain_groups.model.story.AudioStory
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.domain_groups.model.story.VideoStory
import com.briralin.domain_groups.usecase.space.GetAllSpaces
import kotlinx.coroutines.Dispatchers

class GetGroupsRecentActivityByGroupId(
    private val getAllSpaces: GetAllSpaces,
    private val withContextAndException: WithContextAndException
) {

    /**
     * Holds one group's state while merging: its running unread total and the newest preview story
     * seen so far.
     */
    data class SpaceData(
        val totalUnreadStories: Int,
        val latestPreviewStory: Story,
    )

    private fun createRecentGroupActivity(
        spaceInfo: SpaceData
    ) = RecentGroupActivity(
        unreadMessageCount = spaceInfo.totalUnreadStories,
        recentContent = getRecentContent(spaceInfo.latestPreviewStory)
    )

    /**
     * The when has no else branch, so it must cover every Story subtype. Only text stories carry
     * an excerpt, which is taken from the message.
     */
    private fun getRecentContent(story: Story): RecentContent {
        return when (story) {
            is TextStory -> RecentContent.TextStory(
                author = story.createdBy.name,
                excerpt = story.message,
                activityDateTime = story.createdDate
            )

            is VideoStory -> RecentContent.VideoStory(
                author = story.createdBy.name,
                activityDateTime = story.createdDate
            )

            is AudioStory -> RecentContent.AudioStory(
                author = story.createdBy.name,
                activityDateTime = story.createdDate
            )
        }
    }

    /**
     * The comparison is strict, so on equal dates it returns false and the incoming space's story
     * replaces the stored one.
     */
    private fun isNewerThan(spaceData: SpaceData, otherStory: Story): Boolean {
        return spaceData.latestPreviewStory.createdDate > otherStory.createdDate
    }

    suspend operator fun invoke(): Map<String, RecentGroupActivity> {
        return withContextAndException(Dispatchers.IO) {
            val allSpaces = getAllSpaces()
            // Merge spaces of the same group: sum unread counts and keep the newest preview story
            buildMap<String, SpaceData> {
                allSpaces.forEach { space ->
                    this[space.groupId]?.let {
                        // For example, a stored total of 3 plus a space with 2 unread gives 5, and
                        // the stored preview survives only if it is strictly newer.
                        this[space.groupId] = it.copy(
                            totalUnreadStories = space.unreadStories + it.totalUnreadStories,
                            latestPreviewStory = if (isNewerThan(it, space.previewStory))
                                it.latestPreviewStory else space.previewStory
                        )
                    } ?: run {
                        // The first space seen for a group starts its entry with that space's own
                        // count and preview.
                        this[space.groupId] = SpaceData(
                            totalUnreadStories = space.unreadStories,
                            latestPreviewStory = space.previewStory
                        )
                    }
                }
            }.mapValues { (_, value) ->
                createRecentGroupActivity(value)
            }
        }
    }
}
