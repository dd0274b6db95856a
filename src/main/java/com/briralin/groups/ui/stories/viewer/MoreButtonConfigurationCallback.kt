/*
 * Forwards each more-button configuration it receives to the viewer fragment's update method.
 */
package com.briralin.groups.ui.stories.viewer

internal class MoreButtonConfigurationCallback(
    private val fragment: StoryViewerFragment,
) {
    suspend operator fun invoke(
        moreButtonConfig: StoryViewerMoreButtonConfiguration,
    ) {
        fragment.onUpdateMoreButtonConfiguration(moreButtonConfig)
    }
}
