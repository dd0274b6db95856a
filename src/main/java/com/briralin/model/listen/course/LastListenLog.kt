/*
 * Parcelable record of a listening duration and its date, read from JSON by
 * LastListenLogJsonAdapter.
 */
package com.briralin.model.listen.course

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LastListenLog(
  val duration: Int,
  val date: OffsetDateTime,
) : Parcelable
