/*
 * Carries a single isLiked flag for a social content item.
 */
package com.briralin.domain.model.social

data class LikedSocialContentItemResult(
    val isLiked: Boolean
)
