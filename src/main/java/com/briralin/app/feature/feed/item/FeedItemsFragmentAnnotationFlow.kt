package com.briralin.app.feature.feed.item

import com.briralin.core_ui.common_ui.social.paging.CreatedItem
import com.briralin.domain.model.bible_hub.BibleAnnotation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each created item of the source flow to its annotation.
class FeedItemsFragmentAnnotationFlow(
    private val source: Flow<CreatedItem<BibleAnnotation, *>>,
) : Flow<BibleAnnotation> {
    /**
     * Cold: each collect starts a fresh collection of source and buffers nothing.
     */
    override suspend fun collect(collector: FlowCollector<BibleAnnotation>) {
        source.collect(FeedItemsFragmentAnnotationCollector(collector))
    }
}
