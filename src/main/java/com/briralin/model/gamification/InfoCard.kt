/*
 * Holds three string keys for a card, and can be written to an Android Parcel and to JSON.
 */
package com.briralin.model.gamification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class InfoCard(
        val verseKey: String,
        val descriptionKey: String,
        val referenceKey: String,
) : Parcelable
