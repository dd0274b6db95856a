/*
 * Keeps the picker list in a StateFlow that only this class writes, while callers get a read-only
 * view of it. getInitStoryTypeList has to run first, because the list starts empty and selection
 * only rewrites items that already exist.
 */
package com.briralin.groups.ui.stories.typepicker

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StoryTypeCoordinatorImpl : StoryTypeCoordinator {

    private val _storyTypes: MutableStateFlow<List<StoryType>> = MutableStateFlow(emptyList())

    override val storyTypes: StateFlow<List<StoryType>>
        get() = _storyTypes.asStateFlow()

    override var lastStoryTypePosition: Int = 0

    override fun getInitStoryTypeList() {
        // Builds one item per enum entry in declaration order, so TEXT gets position 0 and starts
        // selected.
        _storyTypes.value = StoryType.Type.entries.mapIndexed { index, type ->
            StoryType(
                type = type,
                position = index,
                isSelected = index == 0
            )
        }

    }

    /**
     * A position outside the list leaves every item unselected, and it is still stored in
     * lastStoryTypePosition.
     */
    override fun selectStoryTypeAtPosition(position: Int) {
        val selected = storyTypes.value.mapIndexed { index, item ->
            item.copy(
                isSelected = index == position
            )
        }
        _storyTypes.value = selected
        lastStoryTypePosition = position
    }

}
