/*
 * Sets either a verse or a link as the one story sticker. Each overload clears the other kind
 * through its use case before storing its own, so this class never leaves both set.
 */
package com.briralin.groups.utils.stories

import com.briralin.domain_groups.model.story.StoryLink
import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.domain_groups.usecase.story.ClearCurrentStoryLink
import com.briralin.domain_groups.usecase.story.ClearSelectedBibleVerse
import com.briralin.domain_groups.usecase.story.SetCurrentStoryLink
import com.briralin.domain_groups.usecase.story.SetSelectedBibleVerse

class SetSingleStorySticker(
    private val setSelectedBibleVerse: SetSelectedBibleVerse,
    private val clearSelectedBibleVerse: ClearSelectedBibleVerse,
    private val setCurrentStoryLink: SetCurrentStoryLink,
    private val clearCurrentStoryLink: ClearCurrentStoryLink
) {
    /**
     * Picking a verse drops any link chosen earlier.
     */
    operator fun invoke(storyVerse: StoryVerse) {
        clearCurrentStoryLink()
        setSelectedBibleVerse(storyVerse)
    }

    /**
     * Mirrors the verse overload: picking a link drops any selected verse.
     */
    operator fun invoke(storyLink: StoryLink) {
        clearSelectedBibleVerse()
        setCurrentStoryLink(storyLink)
    }
}
