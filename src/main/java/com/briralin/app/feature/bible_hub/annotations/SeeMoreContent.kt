/*
 * Bundles a preview comment, its total comment count and a click action for
 * BibleHubSeeMoreContentView.
 */
package com.briralin.app.feature.bible_hub.annotations

import com.briralin.domain.model.bible_hub.BibleAnnotationComment

data class SeeMoreContent(
    val comment: BibleAnnotationComment,
    val totalCount: Int,
    val onClick: () -> Unit,
)
