/*
 * Seeds the URL and text flows from the currently stored story link, or null if none exists. It
 * saves the user's result either as the single story sticker or by clearing the stored link.
 */
package com.briralin.groups.ui.stories.links

import androidx.lifecycle.ViewModel
import com.briralin.domain_groups.model.story.StoryLink
import com.briralin.domain_groups.usecase.story.ClearCurrentStoryLink
import com.briralin.domain_groups.usecase.story.GetCurrentStoryLink
import com.briralin.groups.utils.stories.SetSingleStorySticker
import kotlinx.coroutines.flow.MutableStateFlow

internal class StoryLinkEntryViewModel(
    getCurrentStoryLink: GetCurrentStoryLink,
    private val setSingleStorySticker: SetSingleStorySticker,
    private val clearCurrentStoryLink: ClearCurrentStoryLink
) : ViewModel() {

    /**
     * getCurrentStoryLink is invoked separately for each of the two flows.
     */
    val stickerUrl = MutableStateFlow<CharSequence?>(getCurrentStoryLink()?.url)
    val stickerText = MutableStateFlow<CharSequence?>(getCurrentStoryLink()?.text)

    fun setStoryLink(storyLink: StoryLink?) {
        if (storyLink != null) {
            setSingleStorySticker.invoke(storyLink)
        } else {
            clearCurrentStoryLink()
        }
    }
}
