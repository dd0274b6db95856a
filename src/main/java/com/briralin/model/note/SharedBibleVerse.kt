/*
 * SharedBibleVerse holds one shared Bible verse for JSON and Parcelable use. Its id is read from
 * the "_id" key, and number, text and title are required, while the book, chapter and numbers
 * fields may be null.
 */
package com.briralin.model.note

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SharedBibleVerse(
    @Json(name = "_id") val id: String,
    @Json(name = "bookId") val bookId: String?,
    @Json(name = "chapterId") val chapterId: String?,
    @Json(name = "chapterTitle") val chapterTitle: String?,
    @Json(name = "number") val number: Int,
    @Json(name = "numbers") val numbers: List<Int>?,
    @Json(name = "text") val text: String,
    @Json(name = "title") val title: String
): Parcelable
