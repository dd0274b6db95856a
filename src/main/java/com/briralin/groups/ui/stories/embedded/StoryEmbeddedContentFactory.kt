/*
 * Picks the embedded viewer content for a story by passing its extras through a per-extra lookup.
 */
package com.briralin.groups.ui.stories.embedded

import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryExtra
import kotlinx.coroutines.flow.MutableStateFlow

class StoryEmbeddedContentFactory(
    private val asyncViewStateFlag: MutableStateFlow<Int?>,
) {

    /**
     * The sequence is lazy, so only the first extra is mapped and its result, null included, is
     * returned. An empty extras list gives null.
     */
    fun getEmbeddedContent(story: Story): StoryEmbeddedContent? {
        return story.storyExtras
            .asSequence()
            .map {
                getEmbeddedContent(story, it)
            }
            .firstOrNull()
    }

    private fun getEmbeddedContent(story: Story, storyExtra: StoryExtra): StoryEmbeddedContent? {
        return when (storyExtra.type) {
            else -> null
        }
    }
}
