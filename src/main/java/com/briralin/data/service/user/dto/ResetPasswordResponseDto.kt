/*
 * Holds one required Boolean read from or written to the email_sent JSON key.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordResponseDto(
    @Json(name = "email_sent") val emailSent: Boolean
)
