/*
 * Handles each change of a boolean state flag for the story detail screen, always returning Unit.
 */
package com.briralin.app.feature.listen.detail

import com.briralin.app.feature.splash.SplashFragmentDirections
import com.briralin.core_ui.navigation.navigateSafe

internal suspend fun storyDetailFragmentInitStateObserversState(flag: Boolean, fragment: StoryDetailFragment): Any? {
	// False with nothing downloaded leaves no content to show, so it routes to the offline empty
	// state; a null nav controller skips this.
	if (!flag && !fragment.storyDetailViewModel.isDownloaded()) {
		fragment.activityNavController?.navigateSafe(SplashFragmentDirections.actionToOfflineEmptyStateFragment())
	} else if (flag && fragment.storyDetailViewModel.story.value == null) {
		fragment.storyDetailViewModel.getStoryDetails()
	}
	return Unit
}
