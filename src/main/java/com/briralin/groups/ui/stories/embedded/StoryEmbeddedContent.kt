/*
 * Lets a story place custom content into the story viewer fragment through its view binding.
 */
package com.briralin.groups.ui.stories.embedded

import com.briralin.groups.databinding.FragmentStoryViewerBinding
import com.briralin.groups.ui.stories.viewer.StoryViewerFragment

interface StoryEmbeddedContent {

    fun embedStoryCustomContent(
        fragment: StoryViewerFragment,
        binding: FragmentStoryViewerBinding,
    )

}
