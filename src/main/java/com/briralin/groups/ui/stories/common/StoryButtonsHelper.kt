/*
 * Connects the story editor's buttons to the view model and to actions supplied by the caller, all
 * inside init. The binding is a plain constructor parameter, so it is used only there and is not
 * kept. Background colour taps go to the view model, and the other buttons call the lambdas passed
 * in.
 */
package com.briralin.groups.ui.stories.common

import android.view.View
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.space.isPublicGratitudeSpace
import com.briralin.groups.databinding.ViewStoryButtonsBinding
import com.briralin.groups.ui.stories.entrypoint.StoryBackgroundViewModel

class StoryButtonsHelper(
    private val storyBackgroundViewModel: StoryBackgroundViewModel,
    storyButtonsBinding: ViewStoryButtonsBinding,
    private val existingSpace: Space?,
    private val showDeviceGallery: () -> Unit,
    private val navigateToBibleVerseSearch: () -> Unit,
    private val navigateToLinkEntry: () -> Unit
) {

    /**
     * This runs once, at construction, so the listeners are attached as soon as the helper is
     * created.
     */
    init {
        storyButtonsBinding.selectBibleVerse.setSafeGuardOnClickListener {
            navigateToBibleVerseSearch()
        }

        storyButtonsBinding.textStoryLaunchPhotoGallery.setOnClickListener {
            showDeviceGallery()
        }

        // Background colour controls are hidden for public gratitude spaces
        val isPublicSpace = existingSpace?.isPublicGratitudeSpace() == true
        // When existingSpace is null, isPublicSpace is false and both colour controls stay
        // visible.
        storyButtonsBinding.textStoryChangeBackgroundColor.also {
            it.visibility = if (isPublicSpace) View.GONE else View.VISIBLE
            it.setOnClickListener { storyBackgroundViewModel.cycleToNextBackgroundColor() }
        }

        storyButtonsBinding.textStoryChangeBackgroundColorIndicator.also {
            it.visibility = if (isPublicSpace) View.GONE else View.VISIBLE
        }

        storyButtonsBinding.textStoryAddLink.setOnClickListener { navigateToLinkEntry() }
    }
}
