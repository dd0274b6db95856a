/*
 * Describes one annotation on a Bible verse as Moshi reads it. The Json annotations map wire names
 * such as chapterId, verseId and content onto differently named properties, and an extension
 * property builds a dotted reference from the book, chapter and verse.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * The counts, the liked flag and recentComments have defaults, so Moshi fills them in when those
 * keys are absent; every other property is required.
 */
@JsonClass(generateAdapter = true)
data class BibleAnnotationDto(
  @Json(name = "id")
  val id: String,
  @Json(name = "bookId")
  val bookId: String,
  @Json(name = "chapterId")
  val chapterNumber: String,
  @Json(name = "verseId")
  val verseNumber: String,
  @Json(name = "content")
  val annotationText: String,
  @Json(name = "annotationImageUrl")
  val annotationImageUrl: String?,
  @Json(name = "createdDate")
  val createDate: OffsetDateTime,
  @Json(name = "author")
  val author: ContentAuthorDto,
  @Json(name = "commentCount")
  val commentCount: Int = 0,
  @Json(name = "likeCount")
  val likeCount: Int = 0,
  @Json(name = "userHasLiked")
  val isLikedByUser: Boolean = false,
  @Json(name = "recentComments")
  val recentComments: List<BibleAnnotationCommentDto> = listOf()
)

/**
 * Joins the three ids with dots; for example, bookId GEN, chapterNumber 1 and verseNumber 3 give
 * GEN.1.3.
 */
val BibleAnnotationDto.bibleReferenceId: String
    get() {
        return buildString {
            append(bookId)
            if (chapterNumber != null) {
                append(".$chapterNumber")
                if (verseNumber != null) {
                    append(".$verseNumber")
                }
            }
        }
    }
