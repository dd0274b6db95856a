/*
 * Suspend collector passing each annotation-with-extras value to the detail fragment's
 * configureMoreAction, with no state of its own.
 */
package com.briralin.app.feature.bible_hub.annotations

internal class MoreActionObserver(
    private val fragment: BibleHubAnnotationDetailFragment,
) : suspend (BibleAnnotationWithExtras) -> Unit {
    override suspend fun invoke(extras: BibleAnnotationWithExtras) {
        fragment.configureMoreAction(extras)
    }
}
