/*
 * Immutable verse record that can be passed in Android parcels and is marked for a Moshi JSON
 * adapter.
 */
package com.briralin.model.bible

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize @JsonClass(generateAdapter = true)
data class BibleVerse(
    val id: String,
    val number: Int,
    val numbers: List<Int>?,
    val text: String,
    val title: String,
): Parcelable
