/*
 * Holds one listening status: whether it was listened to, its duration and last progress, all
 * required.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListenedWrapperDto(
    @Json(name = "isListened") val isListened: Boolean,
    @Json(name = "duration") val duration: Int,
    @Json(name = "lastProgress") val lastProgress: Int
)
