/*
 * Holds one shared prayer update as read from or written to JSON; every field is nullable, so an
 * absent or null key yields null instead of failing, and "_id" maps to id.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class SharedPrayerUpdateDto(
        @Json(name = "_id") val id: String?,
        @Json(name = "prayerId") val prayerId: String?,
        @Json(name = "duration") val duration: Int?,
        @Json(name = "audioKey") val audioKey: String?,
        @Json(name = "audioURL") val audioURL: String?,
        @Json(name = "audioFrequencies") val audioFrequencies: List<Float>?,
        @Json(name = "createdTs") val createdTs: OffsetDateTime?,
        @Json(name = "notificationId") val notificationId: String?
)
