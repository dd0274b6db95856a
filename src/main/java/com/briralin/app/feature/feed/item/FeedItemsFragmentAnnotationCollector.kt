/*
 * Adapts a collector of annotations so it accepts created items, passing on only each item's
 * annotation.
 */
package com.briralin.app.feature.feed.item

import com.briralin.core_ui.common_ui.social.paging.CreatedItem
import com.briralin.domain.model.bible_hub.BibleAnnotation
import kotlinx.coroutines.flow.FlowCollector

class FeedItemsFragmentAnnotationCollector(
    private val collector: FlowCollector<BibleAnnotation>,
) : FlowCollector<CreatedItem<BibleAnnotation, *>> {
    override suspend fun emit(value: CreatedItem<BibleAnnotation, *>) {
        // Whatever the second type argument holds is dropped; only the item reaches the wrapped
        // collector.
        collector.emit(value.item)
    }
}
