/*
 * Carries a phone and a code, and both are required strings in JSON.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyAuthenticationCodeDto(
    @Json(name = "phone") val phone: String,
    @Json(name = "code") val code: String
)
