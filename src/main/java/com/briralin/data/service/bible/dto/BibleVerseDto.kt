/*
 * Holds one verse record from JSON: book and chapter identifiers, titles, text and verse number,
 * with the JSON key _id mapped to id. Only numbers may be null or absent.
 */
package com.briralin.data.service.bible.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BibleVerseDto(
        @Json(name = "bookId")
        val bookId: String,
        @Json(name = "chapterId")
        val chapterId: String,
        @Json(name = "chapterTitle")
        val chapterTitle: String,
        @Json(name = "_id")
        val id: String,
        @Json(name = "number")
        val number: Int,
        @Json(name = "numbers")
        val numbers: List<Int>?,
        @Json(name = "text")
        val text: String,
        @Json(name = "title")
        val title: String,
        @Json(name = "verseTitle")
        val verseTitle: String
)
