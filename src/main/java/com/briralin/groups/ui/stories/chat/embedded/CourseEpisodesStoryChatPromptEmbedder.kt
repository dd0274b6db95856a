/*
 * Offers a course-episode call to action inside the story chat prompt, leading to the course
 * episode chooser for the given space and prompt story. The embed method returns early when the
 * view model reports no episodes for the prompt story or when no container is found. Otherwise it
 * shows the container, inflates the episode view into it and wires the button.
 */
package com.briralin.groups.ui.stories.chat.embedded

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain_groups.model.story.Story
import com.briralin.groups.R
import com.briralin.groups.databinding.ViewStoryChatEmbeddedCourseEpisodeBinding
import com.briralin.groups.databinding.ViewStoryChatPromptBinding
import com.briralin.groups.ui.stories.chat.StoryChatViewerFragmentDirections
import com.briralin.groups.ui.stories.chat.StoryChatViewerViewModel
import org.koin.core.component.KoinComponent

/**
 * Embeds course episodes in the story chat prompt
 */
class CourseEpisodesStoryChatPromptEmbedder : StoryChatPromptEmbedder, KoinComponent {
    
    // No container is available in the prompt, so nothing gets embedded
    private fun getEmbeddedContentContainer(binding: ViewStoryChatPromptBinding): ViewGroup? {
        return null
    }
    
    private fun navigateToCourseEpisodeChooser(navController: NavController, spaceId: String, promptStory: Story) {
        navController.navigateSafe(
            StoryChatViewerFragmentDirections.actionStoryChatViewerFragmentToCourseEpisodeChooserFragment(
                spaceId = spaceId,
                promptStory = promptStory
            )
        )
    }
    
    override fun embedInPrompt(
        spaceId: String,
        promptStory: Story,
        navController: NavController,
        viewModel: StoryChatViewerViewModel,
        binding: ViewStoryChatPromptBinding
    ) {
        val context = binding.root.context
        if (viewModel.getSpaceCourseEpisodes(promptStory).isEmpty()) {
            // no embedded course episodes
            return
        }
        
        val embeddedContentContainer = getEmbeddedContentContainer(binding) ?: return
        // The container is made visible before inflation so the attached view appears along with
        // it.
        embeddedContentContainer.visible()
        
        // Passing true attaches the inflated view to the container immediately.
        val embeddedView = ViewStoryChatEmbeddedCourseEpisodeBinding.inflate(
            LayoutInflater.from(context),
            embeddedContentContainer,
            true
        )
        
        embeddedView.storyChatEmbeddedCourseEpisodeCta.apply {
            text = context.getString(R.string.story_chat_embedded_music_track_action_multiple_episodes)
            setSafeGuardOnClickListener {
                // Navigation uses the space id and prompt story passed into this call, so the
                // chooser opens for the prompt being shown.
                navigateToCourseEpisodeChooser(navController, spaceId, promptStory)
            }
        }
    }
    
}
