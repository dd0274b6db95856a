/*
 * Tells DiffUtil whether two StoryCommentItem entries are the same item and whether their shown
 * content is unchanged. Each override dispatches on the old item's subtype to a private helper,
 * and every helper first checks that the new item has the same subtype, so a Comment compared with
 * a Prompt always yields false. Comments are identified by comment id, while prompts are
 * identified by story id plus like state.
 */
package com.briralin.groups.ui.stories.comments

import androidx.recyclerview.widget.DiffUtil
import com.briralin.domain.model.social.ReactionStat
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryCommentItem
import com.briralin.domain_groups.model.story.TextStory

class StoryCommentItemDiffUtilCallback : DiffUtil.ItemCallback<StoryCommentItem>() {
    override fun areContentsTheSame(oldItem: StoryCommentItem, newItem: StoryCommentItem): Boolean {
        return when (oldItem) {
            is StoryCommentItem.Comment -> areStoryCommentContentsTheSame(oldItem, newItem)
            is StoryCommentItem.Prompt -> areStoryPromptContentsTheSame(oldItem, newItem)
        }
    }

    override fun areItemsTheSame(oldItem: StoryCommentItem, newItem: StoryCommentItem): Boolean {
        return when (oldItem) {
            is StoryCommentItem.Comment -> areStoryCommentsTheSame(oldItem, newItem)
            is StoryCommentItem.Prompt -> areStoryPromptsTheSame(oldItem, newItem)
        }
    }

    /**
     * Only the likes entry is compared. When both sides have null likes, the safe calls give null
     * on both sides and the stats count as equal.
     */
    private fun areReactionStatsTheSame(
        oldItem: ReactionStat,
        newItem: ReactionStat
    ): Boolean = oldItem.likes?.count == newItem.likes?.count &&
            oldItem.likes?.isUserReacted == newItem.likes?.isUserReacted


    private fun areStoryCommentContentsTheSame(
        oldItem: StoryCommentItem.Comment,
        newItem: StoryCommentItem
    ): Boolean {
        // The id is not checked here because DiffUtil asks about contents only after
        // areItemsTheSame has matched the ids.
        return newItem is StoryCommentItem.Comment &&
                oldItem.storyCommentWithExtras.storyComment.content == newItem.storyCommentWithExtras.storyComment.content &&
                oldItem.storyCommentWithExtras.storyComment.type == newItem.storyCommentWithExtras.storyComment.type &&
                oldItem.storyCommentWithExtras.storyComment.author == newItem.storyCommentWithExtras.storyComment.author &&
                oldItem.storyCommentWithExtras.storyComment.createdDate == newItem.storyCommentWithExtras.storyComment.createdDate &&
                areReactionStatsTheSame(
                    oldItem.storyCommentWithExtras.reactionStat,
                    newItem.storyCommentWithExtras.reactionStat
                )
    }

    private fun areStoryCommentsTheSame(
        oldItem: StoryCommentItem.Comment,
        newItem: StoryCommentItem
    ): Boolean {
        return newItem is StoryCommentItem.Comment &&
                oldItem.storyCommentWithExtras.storyComment.id ==
                newItem.storyCommentWithExtras.storyComment.id
    }

    private fun areStoryPromptContentsTheSame(
        oldItem: StoryCommentItem.Prompt,
        newItem: StoryCommentItem
    ): Boolean {
        // Only TextStory prompts are compared by content. A prompt holding any other story type
        // throws NotImplementedError.
        return newItem is StoryCommentItem.Prompt && when (oldItem.storyWithExtras.story) {
            is TextStory -> {
                areTextStoryPromptContentTheSame(
                    oldItem.storyWithExtras.story as TextStory,
                    newItem.storyWithExtras.story,
                )
            }

            else -> throw NotImplementedError()
        }
    }

    private fun areStoryPromptsTheSame(
        oldItem: StoryCommentItem.Prompt,
        newItem: StoryCommentItem
    ): Boolean {
        // Because the like flag and the like count are part of identity, a changed like makes
        // DiffUtil treat the prompt as a different item rather than an updated one.
        return newItem is StoryCommentItem.Prompt &&
                oldItem.storyWithExtras.story.id == newItem.storyWithExtras.story.id &&
                oldItem.storyWithExtras.isLikedByUser == newItem.storyWithExtras.isLikedByUser &&
                oldItem.storyWithExtras.likeCount == newItem.storyWithExtras.likeCount
    }

    private fun areTextStoryPromptContentTheSame(
        oldItem: TextStory,
        newItem: Story
    ): Boolean {
        // Only the message and the creator matter here. For example, two TextStory prompts with
        // equal message and createdBy count as unchanged even if other fields differ.
        return newItem is TextStory &&
                oldItem.message == newItem.message && oldItem.createdBy == newItem.createdBy
    }
}
