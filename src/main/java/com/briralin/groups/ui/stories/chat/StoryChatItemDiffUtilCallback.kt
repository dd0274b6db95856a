/*
 * Decides how the paged story chat list updates its rows by comparing two StoryWithExtras values.
 * Item identity uses whole-object equality, while content equality is built from several smaller
 * checks. These checks cover the story fields and author, the comment summary, the like stats and
 * the concrete story subtype, and they are joined with short-circuit && so the first mismatch ends
 * the check.
 */
package com.briralin.groups.ui.stories.chat

import androidx.recyclerview.widget.DiffUtil
import com.briralin.domain.model.social.ReactionStat
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryAuthor
import com.briralin.domain_groups.model.story.StoryCommentsSummary
import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.domain_groups.model.story.TextStory

class StoryChatItemDiffUtilCallback : DiffUtil.ItemCallback<StoryWithExtras>() {
    /**
     * Two items count as the same row only when the StoryWithExtras values are equal under ==, so
     * DiffUtil checks contents only for such pairs.
     */
    override fun areItemsTheSame(oldItem: StoryWithExtras, newItem: StoryWithExtras): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: StoryWithExtras, newItem: StoryWithExtras): Boolean {
        // Different runtime classes are never treated as unchanged, so the field checks below only
        // ever compare the same subtype.
        if (oldItem.javaClass != newItem.javaClass) return false

        return areStoryContentsTheSame(oldItem.story, newItem.story) &&
                areCommentsSummariesTheSame(oldItem.storyCommentsSummary, newItem.storyCommentsSummary) &&
                areReactionStatsTheSame(oldItem.reactionStat, newItem.reactionStat)
    }

    private fun areReactionStatsTheSame(oldItem: ReactionStat, newItem: ReactionStat): Boolean {
        // The safe calls make two null likes compare equal, and a null like compares unequal to
        // one with any value.
        return oldItem.likes?.count == newItem.likes?.count &&
                oldItem.likes?.isUserReacted == newItem.likes?.isUserReacted
    }

    private fun areCommentsSummariesTheSame(
        oldItem: StoryCommentsSummary, newItem: StoryCommentsSummary
    ) = oldItem.lastAuthor == newItem.lastAuthor &&
            oldItem.totalCommentsCount == newItem.totalCommentsCount


    private fun areStoryContentsTheSame(oldItem: Story, newItem: Story) =
        areStoryAuthorsTheSame(oldItem.createdBy, newItem.createdBy) &&
                oldItem.createdDate == newItem.createdDate &&
                oldItem.verse == newItem.verse &&
                oldItem.backgroundImageUrl == newItem.backgroundImageUrl &&
                oldItem.storyExtras.containsAll(newItem.storyExtras) &&
                newItem.storyExtras.containsAll(oldItem.storyExtras) &&
                areConcreteStoriesTheSame(oldItem, newItem)


    private fun areStoryAuthorsTheSame(oldItem: StoryAuthor, newItem: StoryAuthor): Boolean {
        return oldItem.name == newItem.name &&
                oldItem.pictureUrl == newItem.pictureUrl
    }


    private fun areConcreteStoriesTheSame(oldItem: Story, newItem: Story): Boolean {
        return when (oldItem) {
            is TextStory -> areTextStoryContentsTheSame(oldItem, newItem)

            else -> throw NotImplementedError()
        }
    }

    private fun areTextStoryContentsTheSame(
        oldItem: TextStory,
        newItem: Story
    ) = newItem is TextStory &&
            oldItem.message == newItem.message
}
