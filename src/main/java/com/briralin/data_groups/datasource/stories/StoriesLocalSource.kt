/*
 * Keeps in-memory story state: the current verse and the current link, each in a state flow that
 * can be collected or read directly, plus positions keyed by ID. Set and clear calls replace a
 * flow's value, which collectors then receive. Nothing outlives this instance.
 */
package com.briralin.data_groups.datasource.stories

import com.briralin.data_groups.service.groups.dto.StoryLinkDto
import com.briralin.data_groups.service.groups.dto.StoryVerseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class StoriesLocalSource {

    /**
     * Plain map with no synchronisation; an ID that was never set or was cleared reads as null.
     */
    private val currentStoryPositions = mutableMapOf<String, Int>()

    private val currentStoryVerseStateFlow: MutableStateFlow<StoryVerseDto?> = MutableStateFlow(null)

    /**
     * Read-only view of the state flow: a new collector gets the latest value first, and setting
     * an equal value emits nothing.
     */
    val currentStoryVerseFlow: SharedFlow<StoryVerseDto?>
        get() = currentStoryVerseStateFlow.asSharedFlow()

    val currentStoryVerse: StoryVerseDto?
        get() = currentStoryVerseStateFlow.value

    fun setCurrentStoryVerse(storyVerse: StoryVerseDto) {
        currentStoryVerseStateFlow.value = storyVerse
    }

    fun clearCurrentStoryVerse() {
        currentStoryVerseStateFlow.value = null
    }

    private val currentStoryLinkStateFlow: MutableStateFlow<StoryLinkDto?> = MutableStateFlow(null)

    val currentStoryLinkFlow: Flow<StoryLinkDto?>
        get() = currentStoryLinkStateFlow.asSharedFlow()

    val currentStoryLink: StoryLinkDto?
        get() = currentStoryLinkStateFlow.value

    fun setCurrentStoryLink(storyLink: StoryLinkDto) {
        currentStoryLinkStateFlow.value = storyLink
    }

    fun clearCurrentStoryLink() {
        currentStoryLinkStateFlow.value = null
    }

    fun setCurrentStoryPosition(id: String, position: Int) {
        currentStoryPositions[id] = position
    }

    fun getCurrentStoryPosition(id: String): Int? {
        return currentStoryPositions[id]
    }

    fun clearCurrentStoryPosition(id: String) {
        currentStoryPositions.remove(id)
    }
}
