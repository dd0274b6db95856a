/*
 * Items of a story comment list: either a posted comment or a prompt carrying a story.
 */
package com.briralin.groups.ui.stories.comments

import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryComment

sealed interface StoryCommentItem {
    data class Comment(val storyComment: StoryComment) : StoryCommentItem
    data class Prompt(val story: Story) : StoryCommentItem
}
