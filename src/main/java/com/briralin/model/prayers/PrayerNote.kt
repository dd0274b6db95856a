/*
 * Holds one note with an id, text and an optional checked flag that defaults to false.
 */
package com.briralin.model.prayers

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PrayerNote(
    val id: String,
    val content: String,
    val isChecked: Boolean? = false
) : Parcelable
