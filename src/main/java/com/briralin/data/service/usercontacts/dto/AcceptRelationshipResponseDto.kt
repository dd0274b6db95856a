/*
 * Response to accepting a relationship; isPrayerShared is null when the JSON has none.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptRelationshipResponseDto(
    @Json(name = "isPrayerShared")
    val isPrayerShared: Boolean?,
)
