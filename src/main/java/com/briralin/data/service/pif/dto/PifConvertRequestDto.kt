/*
 * Request body for the convert call: the user ids, written as a JSON string array.
 */
package com.briralin.data.service.pif.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PifConvertRequestDto(
    @Json(name = "userIds")
    val userIds: List<String>
)
