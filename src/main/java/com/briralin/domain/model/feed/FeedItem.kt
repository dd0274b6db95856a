/*
 * Wraps feed content as likeable items. BibleAnnotation reads its id, author id, like count and
 * liked state from the wrapped annotation. Unsupported keeps a reason and optional error, with
 * empty ids, zero likes and never liked.
 */
package com.briralin.domain.model.feed

import com.briralin.domain.model.social.LikeableSocialContentItem

sealed class FeedItem(val id: String, val authorId: String) : LikeableSocialContentItem {
    data class Unsupported(val reason: String, val error: Throwable? = null) : FeedItem("", "") {
        override val likeCount: Int
            get() = 0
        override val isLikedByUser: Boolean
            get() = false
    }

    data class BibleAnnotation(val inner: com.briralin.domain.model.bible_hub.BibleAnnotation) : FeedItem(inner.id, inner.author.userId), LikeableSocialContentItem {
        override val likeCount: Int
            get() = inner.likeCount
        override val isLikedByUser: Boolean
            get() = inner.isLikedByUser
    }
}
