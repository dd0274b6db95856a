/*
 * Forwards one story chat item's data to every StoryChatEmbedder so extra content can be wired
 * into that item's views. The embedder list is built lazily on first use and then reused across
 * calls.
 */
package com.briralin.groups.ui.stories.chat.embedded

import androidx.navigation.NavController
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.Story
import com.briralin.groups.databinding.ItemStoryChatBinding
import com.briralin.groups.ui.stories.chat.StoryChatViewerViewModel

internal object StoryChatEmbeddedContentFacade {
    private val embedders by lazy {
        emptyList<StoryChatEmbedder>()
    }

    fun embedInStory(
        space: Space,
        navController: NavController,
        story: Story,
        viewModel: StoryChatViewerViewModel,
        binding: ItemStoryChatBinding,

        ) {
        // Embedders run in list order, and each receives the same arguments, including the shared
        // binding.
        embedders.forEach {
            it.embedStoryCustomContent(
                space = space,
                story = story,
                navController = navController,
                viewModel = viewModel,
                binding = binding,
            )
        }
    }
}
