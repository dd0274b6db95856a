/*
 * Request body for creating an annotation on one verse; JSON keys differ from property names, e.g.
 * chapterNumber is sent as chapterId.
 */
package com.briralin.data.datasource.bible_hub

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateBibleAnnotationRequestBody(
    @Json(name = "bookId") val bookId: String,
    @Json(name = "chapterId") val chapterNumber: String,
    @Json(name = "verseId") val verseNumber: String,
    @Json(name = "content") val annotationText: String,
    @Json(name = "annotationImageFileKey") val imageKey: String?,
)
