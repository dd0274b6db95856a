/*
 * Sharing statistics, where the JSON key totalInvited maps to the nullable totalInvites.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharingStatsDto(
    @Json(name = "totalInvited") val totalInvites: Int?,
)
