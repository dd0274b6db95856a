/*
 * Quote is an immutable record of one quoted passage, with its text, reference, version and verse,
 * and it can be stored as JSON or passed between Android components as a Parcelable.
 */
package com.briralin.model.note

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Quote(
    val id: String,
    val type: String,
    val text: String,
    val reference: String,
    val bibleVersion: String,
    val book: String?,
    val chapter: String?,
    val verse: String,
    val lang: String?,
): Parcelable
