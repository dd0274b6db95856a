/*
 * Start and end verse numbers of a range, parcelable and serializable with Moshi.
 */
package com.briralin.model.bible

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize @JsonClass(generateAdapter = true)
data class SelectedVerse(
    val verseStart: Int,
    val verseEnd: Int,
) : Parcelable
