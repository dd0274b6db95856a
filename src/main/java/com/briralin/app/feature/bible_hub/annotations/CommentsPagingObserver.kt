/*
 * Suspend collector that hands each new paging stream of annotation comments to the detail
 * fragment's showAnnotationComments for display, keeping nothing itself.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.paging.PagingData
import com.briralin.domain.model.bible_hub.BibleAnnotationComment

internal class CommentsPagingObserver(
    private val fragment: BibleHubAnnotationDetailFragment,
) : suspend (PagingData<BibleAnnotationComment>) -> Unit {
    override suspend fun invoke(data: PagingData<BibleAnnotationComment>) {
        fragment.showAnnotationComments(data)
    }
}
