/*
 * Contract for adding custom content to a story chat prompt view, given the space id, prompt
 * story, navigation and view model.
 */
package com.briralin.groups.ui.stories.chat.embedded

import androidx.navigation.NavController
import com.briralin.domain_groups.model.story.Story
import com.briralin.groups.databinding.ViewStoryChatPromptBinding
import com.briralin.groups.ui.stories.chat.StoryChatViewerViewModel

interface StoryChatPromptEmbedder {
    fun embedInPrompt(
        spaceId: String,
        promptStory: Story,
        navController: NavController,
        viewModel: StoryChatViewerViewModel,
        binding: ViewStoryChatPromptBinding,
    )
}
