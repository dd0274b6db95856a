/*
 * Email confirmation payload; both fields are nullable and map to the JSON keys confirmed and
 * code.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailConfirmationDto(
    @Json(name = "confirmed")
    val confirmed: Boolean?,
    @Json(name = "code")
    val code: String?,
)
