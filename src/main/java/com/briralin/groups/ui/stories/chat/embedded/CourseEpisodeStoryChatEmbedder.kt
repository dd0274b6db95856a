/*
 * Adds a course-episode call to action beneath a story in the story chat viewer when the story
 * carries a course-episode extra and the space has episodes to offer. The embed method checks both
 * conditions, inflates the embedded view into the item's bottom area and wires its button to open
 * the course episode chooser for the space.
 */
package com.briralin.groups.ui.stories.chat.embedded

import androidx.navigation.NavController
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.Story
import com.briralin.groups.R
import com.briralin.groups.databinding.ItemStoryChatBinding
import com.briralin.groups.databinding.ViewStoryChatEmbeddedCourseEpisodeBinding
import com.briralin.groups.ui.stories.chat.StoryChatViewerFragmentDirections
import com.briralin.groups.ui.stories.chat.StoryChatViewerViewModel
import android.view.LayoutInflater
import org.koin.core.component.KoinComponent

/**
 * Specifies how a course is embedded in a story, if such exists.
 */
class CourseEpisodeStoryChatEmbedder : StoryChatEmbedder, KoinComponent {
    
    /**
     * Passes the space id and the space's preview story, not the displayed story, as the chooser's
     * prompt.
     */
    private fun navigateToCourseEpisodeChooser(navController: NavController, space: Space) {
        navController.navigateSafe(
            StoryChatViewerFragmentDirections.actionStoryChatViewerFragmentToCourseEpisodeChooserFragment(
                spaceId = space.id,
                promptStory = space.previewStory
            )
        )
    }
    
    override fun embedStoryCustomContent(
        space: Space,
        story: Story,
        navController: NavController,
        viewModel: StoryChatViewerViewModel,
        binding: ItemStoryChatBinding
    ) {
        // Any extra with exactly this type string qualifies; the case and spelling must match.
        if (story.storyExtras.any { it.type == "courseEpisode" }.not()) {
            // the story has no embedded course episode
            return
        }
        
        val context = binding.root.context
        // The episode lookup uses the space's preview story, so a story whose own extra names an
        // episode still shows nothing when that lookup is empty.
        if (viewModel.getSpaceCourseEpisodes(space.previewStory).isEmpty()) {
            // No course episodes available
            return
        }
        
        val embeddedView = ViewStoryChatEmbeddedCourseEpisodeBinding.inflate(
            LayoutInflater.from(context),
            binding.storyChatBottomEmbeddableArea,
            true
        )
        
        embeddedView.storyChatEmbeddedCourseEpisodeCta.apply {
            text = context.getString(R.string.story_chat_embedded_music_track_action_multiple_episodes)
            setSafeGuardOnClickListener {
                navigateToCourseEpisodeChooser(navController, space)
            }
        }
    }
    
}
