/*
 * Describes an audio item. Only audioFrequencies is required, and every other field defaults to
 * null when absent. Moshi has no built-in OffsetDateTime adapter, so createdTs needs one
 * registered.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class MainAudioDto(
    @Json(name = "audioKey")
    public val audioKey: String? = null,
    @Json(name = "audioFrequencies")
    public val audioFrequencies: List<Float>,
    @Json(name = "duration")
    public val duration: Int? = null,
    @Json(name = "audioURL")
    public val audioURL: String? = null,
    @Json(name = "createdTs")
    public val createdTs: OffsetDateTime? = null,
)
