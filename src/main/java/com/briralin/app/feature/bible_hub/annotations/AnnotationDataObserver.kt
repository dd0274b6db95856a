/*
 * Forwards each emitted annotation-with-extras value to the detail fragment's setAnnotationData as
 * a suspend callback.
 */
package com.briralin.app.feature.bible_hub.annotations

internal class AnnotationDataObserver(
    private val fragment: BibleHubAnnotationDetailFragment,
) : suspend (BibleAnnotationWithExtras) -> Unit {
    override suspend fun invoke(extras: BibleAnnotationWithExtras) {
        fragment.setAnnotationData(extras)
    }
}
