/*
 * Embeds a course episode question story by hiding only the viewer's reply button container,
 * leaving every other view and the story content as they are.
 */
package com.briralin.groups.ui.stories.embedded

import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.groups.databinding.FragmentStoryViewerBinding
import com.briralin.groups.ui.stories.viewer.StoryViewerFragment

class CourseEpisodeQuestionStoryEmbeddedContent : StoryEmbeddedContent {
    companion object {
        const val TYPE = "courseEpisodeQuestion"
    }

    override fun embedStoryCustomContent(fragment: StoryViewerFragment, binding: FragmentStoryViewerBinding) {
        // Course episode question stories show no reply button
        binding.replyButtonContentContainer.gone()
    }
}
