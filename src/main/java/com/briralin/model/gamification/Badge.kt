/*
 * Holds a badge's id, image and title key as required strings, readable by Moshi and Parcelable.
 */
package com.briralin.model.gamification

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Badge(
    val id: String,
    val image: String,
    val titleKey: String,
) : Parcelable
