/*
 * Holds a video's upload URL, its unconverted URL and an optional audio-converted URL, parcelable
 * and mapped from JSON.
 */
package com.briralin.model.dailyworship

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Video(
    var uploadUrl: String,
    val unconvertedUrl: String,
    val videoToAudioConvertedUrl: String?
) : Parcelable
