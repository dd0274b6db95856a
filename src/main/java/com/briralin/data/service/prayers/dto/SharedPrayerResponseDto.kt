/*
 * Holds one shared prayer and its audio details as read from JSON, where the userId key carries a
 * nested SharedPrayerResponseUserDto. Only user is declared non-null. createdTs is an
 * OffsetDateTime, which Moshi reads only through an adapter registered for that type.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class SharedPrayerResponseDto(
    @Json(name = "_id")
    val id: String?,
    @Json(name = "userId")
    val user: SharedPrayerResponseUserDto,
    @Json(name = "prayerId")
    val prayerId: String?,
    @Json(name = "duration")
    val duration: Int?,
    @Json(name = "audioKey")
    val audioKey: String?,
    @Json(name = "audioURL")
    val audioURL: String?,
    @Json(name = "audioFrequencies")
    val audioFrequencies: List<Float>?,
    @Json(name = "createdTs")
    val createdTs: OffsetDateTime?,
    @Json(name = "notificationId")
    val notificationId: String?,
)
