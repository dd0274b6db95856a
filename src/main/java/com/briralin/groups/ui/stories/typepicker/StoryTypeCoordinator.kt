/*
 * Holds the observable list of pickable story types and the last selected index.
 */
package com.briralin.groups.ui.stories.typepicker

import kotlinx.coroutines.flow.StateFlow

interface StoryTypeCoordinator {

    val storyTypes: StateFlow<List<StoryType>>

    var lastStoryTypePosition: Int

    fun getInitStoryTypeList()

    fun selectStoryTypeAtPosition(position: Int)
}
