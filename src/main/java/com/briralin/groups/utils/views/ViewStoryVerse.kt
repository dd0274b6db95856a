/*
 * Fills the reference and passage texts from a story verse, or hides the whole view when none is
 * given.
 */
package com.briralin.groups.utils.views

import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.groups.databinding.ViewStoryVerseBinding

fun ViewStoryVerseBinding.setUpStoryVerse(storyVerse: StoryVerse?): Unit = with(this) {
    // The texts are left untouched when hidden.
    if (storyVerse == null){
        this.root.gone()
    } else {
        this.root.visible()
        this.verseReference.text = storyVerse.reference
        this.versePassage.text = storyVerse.passage
    }
}
