/*
 * Wraps only a liked flag for one piece of hub content.
 */
package com.briralin.domain.model.bible_hub

data class LikedBibleHubContent(
    val isLiked: Boolean,
)
