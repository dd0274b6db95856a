/*
 * Holds the result of a conversion: three counts and the matching lists of user IDs. Each @Json
 * annotation maps a property to a JSON key whose name differs from the property name.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridConvertResponseDto(
    @Json(name = "successCount")
    var successConversions: Int,
    @Json(name = "skippedCount")
    var skippedConversions: Int,
    @Json(name = "notFoundCount")
    var notFoundConversions: Int,
    @Json(name = "successUsers")
    var successUsers: List<String>,
    @Json(name = "skippedUsers")
    var skippedUsers: List<String>,
    @Json(name = "notFoundUsers")
    var notFoundUsers: List<String>
)
