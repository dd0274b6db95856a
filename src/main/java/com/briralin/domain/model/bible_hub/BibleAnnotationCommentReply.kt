/*
 * Models a reply that wraps a full annotation comment and points to its parent by id.
 */
package com.briralin.domain.model.bible_hub

import android.os.Parcelable
import com.briralin.domain.model.social.LikeableSocialContentItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class BibleAnnotationCommentReply(
    val replyId: String,
    val parentId: String,
    val commentData: BibleAnnotationComment
) : Parcelable, LikeableSocialContentItem {
    /**
     * Like state always comes from the wrapped comment and is never stored separately.
     */
    override val likeCount: Int
        get() = commentData.likeCount
    override val isLikedByUser: Boolean
        get() = commentData.isLikedByUser
}
