/*
 * Forwards a prompt story's data to every StoryChatPromptEmbedder so extra content can be wired
 * into the prompt view. The embedder list is built lazily on first use and then reused.
 */
package com.briralin.groups.ui.stories.chat.embedded

import androidx.navigation.NavController
import com.briralin.domain_groups.model.story.Story
import com.briralin.groups.databinding.ViewStoryChatPromptBinding
import com.briralin.groups.ui.stories.chat.StoryChatViewerViewModel

internal object StoryChatPromptEmbeddedContentFacade {
    private val embedders by lazy {
        emptyList<StoryChatPromptEmbedder>()
    }

    fun embedInPrompt(
        spaceId: String,
        navController: NavController,
        promptStory: Story,
        viewModel: StoryChatViewerViewModel,
        binding: ViewStoryChatPromptBinding,
    ) {
        // Embedders run in list order, and each receives the same spaceId, story and binding.
        embedders.forEach {
            it.embedInPrompt(
                spaceId = spaceId,
                promptStory = promptStory,
                navController = navController,
                viewModel = viewModel,
                binding = binding,
            )
        }
    }
}
