/*
 * Models an annotation on a Bible reference as a parcelable, likeable social item and derives its
 * analytics media type from whether text and an image are present. Parceling it also parcels the
 * nested recent comments.
 */
package com.briralin.domain.model.bible_hub

import android.os.Parcelable
import com.briralin.core.analytics.snowplow.events.social.SocialPostMediaTypeCalculator
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.model.social.ContentAuthor
import com.briralin.domain.model.social.LikeableSocialContentItem
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * As a data class, equality and copy cover every property, including the recentComments list and
 * the like fields required by LikeableSocialContentItem.
 */
@Parcelize
data class BibleAnnotation(
    val id: String,
    val bibleReferenceInfo: BibleReferenceInfo,
    val author: ContentAuthor,
    val annotationText: String,
    val annotationImageUrl: String?,
    val createDate: OffsetDateTime,
    val commentCount: Int,
    override val likeCount: Int,
    override val isLikedByUser: Boolean,
    val recentComments: List<BibleAnnotationComment>
) : Parcelable, LikeableSocialContentItem

/**
 * Returns the Snowplow media type based on content (text/media).
 */
val BibleAnnotation.analyticsMediaType: Int
    get() = SocialPostMediaTypeCalculator.getContentPostedMediaType(
        annotationText.isNotBlank(),
        !annotationImageUrl.isNullOrBlank()
    )
