/*
 * Pairs a devotional's JSON text with its date text, read from the "devotional" and "date" keys,
 * and is Parcelable for Android bundles.
 */
package com.briralin.model.dailyworship

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SharedDevotional(
        @Json(name = "devotional") val devotionalJson: String,
        @Json(name = "date") val zuluDate: String
) : Parcelable
