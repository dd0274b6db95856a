/*
 * Returns the given story unchanged, null included, as a suspend extension on Unit.
 */
package com.briralin.groups.ui.stories.viewer

import com.briralin.domain_groups.model.story.Story

private suspend fun Unit.passThroughStory(story: Story?) = story
