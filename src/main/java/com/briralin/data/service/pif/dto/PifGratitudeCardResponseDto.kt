/*
 * Gratitude card from the generate call: its text and a sender string, both required.
 */
package com.briralin.data.service.pif.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PifGratitudeCardResponseDto(
    @Json(name = "text")
    var text: String,

    @Json(name = "sender")
    var sender: String
)
