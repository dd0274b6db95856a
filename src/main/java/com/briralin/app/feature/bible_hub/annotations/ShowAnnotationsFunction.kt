/*
 * Wraps the fragment's showAnnotations as a suspending function value, handing each PagingData
 * snapshot of annotations straight to it.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.paging.PagingData

class ShowAnnotationsFunction(private val fragment: BibleHubAnnotationsFragment) : suspend (PagingData<BibleAnnotationWithExtras>) -> Unit {
    override suspend fun invoke(data: PagingData<BibleAnnotationWithExtras>) {
        fragment.showAnnotations(data)
    }
}
