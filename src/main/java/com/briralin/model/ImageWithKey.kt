/*
 * Pairs an image URL with a key; Parcelable for Android and readable or writable as JSON through
 * Moshi.
 */
package com.briralin.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize @JsonClass(generateAdapter = true)
data class ImageWithKey(
    val imageUrl: String,
    val key: String
): Parcelable
