/*
 * Carries an audio key, a frequency list, a duration and an optional URL and timestamp, and is
 * parcelable with Moshi JSON support.
 */
package com.briralin.model.prayers

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MainAudio(
    val audioKey: String,
    val audioFrequencies: List<Float>,
    val duration: Int,
    val audioURL: String?,
    val createdTs: OffsetDateTime?,
) : Parcelable
