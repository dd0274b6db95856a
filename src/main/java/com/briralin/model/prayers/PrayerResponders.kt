/*
 * Holds a responder count and an isResponder flag, both required when read from JSON.
 */
package com.briralin.model.prayers

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PrayerResponders (
    val count: Int,
    val isResponder: Boolean
) : Parcelable
