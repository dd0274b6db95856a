/*
 * Suspend collector relaying each comments loading flag to the detail fragment's
 * onUpdateLoadingAnnotationComments.
 */
package com.briralin.app.feature.bible_hub.annotations

internal class LoadingCommentsObserver(
    private val fragment: BibleHubAnnotationDetailFragment,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        fragment.onUpdateLoadingAnnotationComments(isLoading)
    }
}
