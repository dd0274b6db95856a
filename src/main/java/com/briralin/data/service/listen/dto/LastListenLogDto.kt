/*
 * Holds a required Int duration and an OffsetDateTime date, read from JSON keys of the same names.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class LastListenLogDto(
    @Json(
        name = "duration",
    )
    val duration: Int,
    @Json(
        name = "date",
    )
    val date: OffsetDateTime,
)
