/*
 * Waits through delayUntilSpacesLoaded, then lets the indexer pick a space from the current,
 * possibly null, spaces list and opens the story viewer for it.
 */
package com.briralin.groups.ui.spaces

import com.briralin.domain_groups.model.space.Space

private suspend fun SpacesFragment.forwardToStoryViewerWhenLoaded(
    indexer: (spaces: List<Space>?) -> Space?,
    analyticsEventName: String,
) {
    this.delayUntilSpacesLoaded()
    val spaces = viewModel.spaces.value
    val space = indexer(spaces)
    // A null pick ends the call without navigating.
    if (space != null) {
        this.navigateToStoryViewer(
            space = space,
            analyticsEventName = analyticsEventName,
        )
    }
}
