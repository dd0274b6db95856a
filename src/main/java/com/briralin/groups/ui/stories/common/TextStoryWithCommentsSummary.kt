/*
 * Pairs a text story with its comments summary as one value with data-class equality.
 */
package com.briralin.groups.ui.stories.common

import com.briralin.domain_groups.model.story.StoryCommentsSummary
import com.briralin.domain_groups.model.story.TextStory

data class TextStoryWithCommentsSummary(
    val story: TextStory,
    val commentsSummary: StoryCommentsSummary
)
