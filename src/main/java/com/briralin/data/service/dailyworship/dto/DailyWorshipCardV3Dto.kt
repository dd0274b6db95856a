/*
 * Declares the daily worship card record that Moshi reads from and writes to JSON, with habit kept
 * as a loosely typed map and lockedActions optional.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyWorshipCardV3Dto(
    @Json(name = "_id")
    val id: String,
    @Json(name = "cardTitle")
    val cardTitle: String,
    @Json(name = "inactiveIconUrl")
    val inactiveIconUrl: String?,
    @Json(name = "activeIconUrl")
    val activeIconUrl: String?,
    @Json(name = "habitType")
    val habitType: String,
    @Json(name = "habit")
    val habit: Map<String, Any?>,
    @Json(name = "lockedActions")
    val lockedActions: LockedActionsDto?
)
