/*
 * Emits a Unit signal on the view model's media-player progress-request flow.
 */
package com.briralin.groups.ui.stories.viewer

private suspend inline fun StoryViewerViewModel.emitMediaPlayerProgressRequest() {
    _onRequestMediaPlayerProgress.emit(value = Unit)
}
