/*
 * Pairs a content type and id with a loading flag, one value per content item.
 */
package com.briralin.app.feature.bible_hub.annotations

import com.briralin.domain.model.bible_hub.BibleHubContentType

data class BibleHubContentLikeLoadingState(
    val contentType: BibleHubContentType,
    val contentId: String,
    val isLoading: Boolean
)
