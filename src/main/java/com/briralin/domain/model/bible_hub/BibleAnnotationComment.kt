/*
 * Models a comment on an annotation and derives analytics media types for comments and their
 * replies.
 */
package com.briralin.domain.model.bible_hub

import android.os.Parcelable
import com.briralin.core.analytics.snowplow.events.social.SocialPostMediaTypeCalculator
import com.briralin.domain.model.social.ContentAuthor
import com.briralin.domain.model.social.LikeableSocialContentItem
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class BibleAnnotationComment(
    val id: String,
    val content: String,
    val createDate: OffsetDateTime,
    val updateDate: OffsetDateTime,
    val author: ContentAuthor,
    override val likeCount: Int,
    override val isLikedByUser: Boolean,
    val replyCount: Int,
    val recentReplies: List<BibleAnnotationCommentReply>
) : Parcelable, LikeableSocialContentItem

/**
 * Passes only a text flag, since a comment has no image field; content of only spaces gives false.
 */
val BibleAnnotationComment.analyticsMediaType: Int
    get() = SocialPostMediaTypeCalculator.getContentPostedMediaType(content.isNotBlank())

/**
 * Reads the reply's text through commentData and applies the same blank check.
 */
val BibleAnnotationCommentReply.analyticsMediaType: Int
    get() = SocialPostMediaTypeCalculator.getContentPostedMediaType(commentData.content.isNotBlank())
