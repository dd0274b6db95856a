/*
 * Holds a piece of text placed between two millisecond timestamps, readable by Moshi and
 * Parcelable.
 */
package com.briralin.model.dailyworship

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TextSegment(
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val content: String
) : Parcelable
