/*
 * JSON request body pairing a phone number with its code, both required strings.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPhoneNumberDto(
    @Json(name = "phone")
    val phone: String,
    @Json(name = "code")
    val code: String
)
