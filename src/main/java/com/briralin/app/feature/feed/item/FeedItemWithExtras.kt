/*
 * Models each feed row as one sealed case with a string id, so a when over these cases must handle
 * all of them.
 */
package com.briralin.app.feature.feed.item

import com.briralin.app.feature.bible_hub.annotations.BibleAnnotationWithExtras
import com.briralin.domain.model.feed.FeedItem
import com.briralin.domain_groups.model.space.Space

sealed class FeedItemWithExtras(val id: String) {

    data class BibleAnnotation(val item: BibleAnnotationWithExtras) :
        FeedItemWithExtras(item.annotation.id)

    /**
     * Every groups state passes an empty id, so the id can't tell Error, Loaded and Loading apart.
     */
    sealed class GroupsContainer : FeedItemWithExtras("") {
        data class Error(val error: Throwable, val retry: () -> Unit) : GroupsContainer()
        data class Loaded(val spaces: List<Space>) : GroupsContainer()
        data object Loading : GroupsContainer()
    }

    /**
     * Also gets an empty id, the same as the groups states.
     */
    data class Unsupported(val item: FeedItem.Unsupported) : FeedItemWithExtras("")

}
