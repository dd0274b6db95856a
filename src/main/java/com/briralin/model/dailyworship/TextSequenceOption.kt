/*
 * Pairs a type string with its ordered text segments, for Moshi and Parcel transport.
 */
package com.briralin.model.dailyworship

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TextSequenceOption(
    val type: String,
    val textSequence: List<TextSegment>
) : Parcelable
