/*
 * Wraps a single required phone string, serialized under the key phone.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCodeVerificationDto(
  @Json(name = "phone")
  val phone: String,
)
