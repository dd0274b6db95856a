/*
 * Contract for adding custom content to one story chat item, given its space, story, binding,
 * navigation controller and view model.
 */
package com.briralin.groups.ui.stories.chat.embedded

import androidx.navigation.NavController
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.Story
import com.briralin.groups.databinding.ItemStoryChatBinding
import com.briralin.groups.ui.stories.chat.StoryChatViewerViewModel

interface StoryChatEmbedder {
    fun embedStoryCustomContent(
        space: Space,
        story: Story,
        navController: NavController,
        viewModel: StoryChatViewerViewModel,
        binding: ItemStoryChatBinding,
    )
}
