/*
 * Supplies the episode picker with a course's episodes. The story and space id are read from the
 * saved navigation arguments, and the use case loads the episode list for that story, which is
 * exposed as a StateFlow.
 */
package com.briralin.groups.ui.courses.episode_chooser

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain_groups.model.space.SpaceCourseEpisode
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.usecase.space.GetSpaceCourseEpisodes
import com.briralin.groups.utils.ArgumentRequiredException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class CourseEpisodeChooserViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getSpaceCourseEpisodes: GetSpaceCourseEpisodes,
) : ViewModel() {

    /**
     * The argument is read on each access, so a missing argument throws ArgumentRequiredException
     * only when the value is used.
     */
    private val story: Story get() = savedStateHandle[STORY_ARG] ?: throw ArgumentRequiredException(STORY_ARG)
    val spaceId: String get() = savedStateHandle[SPACE_ID_ARG] ?: throw ArgumentRequiredException(SPACE_ID_ARG)

    /**
     * The use case runs once, when the flow is first collected, and the list stays cached in
     * viewModelScope. Collectors see an empty list until the result arrives.
     */
    val spaceCourseEpisodes: StateFlow<List<SpaceCourseEpisode>> = flow {
        getSpaceCourseEpisodes.invoke(story)
            .let { emit(it) }
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    companion object {
        private const val STORY_ARG = "story"
        private const val SPACE_ID_ARG = "spaceId"
    }
}
