/*
 * Holds one shared quote that Moshi reads from JSON and that Android can pass between components
 * as a Parcelable. The @Json names map keys such as contentID and the dollar-prefixed og keys onto
 * the Kotlin properties.
 */
package com.briralin.model.dailyworship

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only id is non-null, so the adapter rejects JSON that lacks contentID or sets it to null, while
 * every other field is left null when its key is absent.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SharedQuote(
    @Json(name = "\$og_title")
    val title: String?,
    @Json(name = "\$og_description")
    val description: String?,
    @Json(name = "\$backgroundImageURL")
    val backgroundImageURL: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "userID")
    val userId: String?,
    @Json(name = "contentID")
    val id: String,
    @Json(name = "chapterTitle")
    val chapterTitle: String?,
    @Json(name = "chapter")
    val chapter: String?,
    @Json(name = "verseNumber")
    val verseNumber: Int?,
    @Json(name = "book")
    val book: String?,
    @Json(name = "bibleVersion")
    val bibleVersion: String?,
    @Json(name = "text")
    val text: String?,
    @Json(name = "reference")
    val reference: String?
): Parcelable
