package com.briralin.domain.model.social

/*
    Shared fields of a social content item that can be liked.
 */
interface LikeableSocialContentItem {
    /**
     * Nothing here ties likeCount to isLikedByUser; each implementer sets both.
     */
    val likeCount: Int
    val isLikedByUser: Boolean
}
