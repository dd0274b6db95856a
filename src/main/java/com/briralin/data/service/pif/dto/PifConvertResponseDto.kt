/*
 * Result of a convert call: three counts for users converted, skipped and not found, plus the
 * three matching id lists; every field is required and non-null.
 */
package com.briralin.data.service.pif.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PifConvertResponseDto(
    @Json(name = "successConversions")
    var successConversions: Int,

    @Json(name = "skippedConversions")
    var skippedConversions: Int,

    @Json(name = "notFoundConversions")
    var notFoundConversions: Int,

    @Json(name = "successUsers")
    var successUsers: List<String>,

    @Json(name = "skippedUsers")
    var skippedUsers: List<String>,

    @Json(name = "notFoundUsers")
    var notFoundUsers: List<String>
)
