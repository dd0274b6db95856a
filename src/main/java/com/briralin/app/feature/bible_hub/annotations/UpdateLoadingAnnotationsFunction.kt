/*
 * Forwards each annotation-loading flag to the fragment's onUpdateLoadingAnnotations as a
 * suspending callback.
 */
package com.briralin.app.feature.bible_hub.annotations

class UpdateLoadingAnnotationsFunction(private val fragment: BibleHubAnnotationsFragment) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        fragment.onUpdateLoadingAnnotations(isLoading)
    }
}
