/*
 * Models the two kinds of cell in the horizontal groups strip: a single space, or the view-all
 * entry.
 */
package com.briralin.app.feature.feed.item.groups

sealed interface GroupsSectionFeedItem {

    data class Space(val space: com.briralin.domain_groups.model.space.Space) : GroupsSectionFeedItem

    data object ViewAll : GroupsSectionFeedItem
}
