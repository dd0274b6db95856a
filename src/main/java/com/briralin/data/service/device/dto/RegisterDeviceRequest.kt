/*
 * Request body for device registration: platform, token and app version, each a required JSON
 * string.
 */
package com.briralin.data.service.device.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterDeviceRequest(
    @Json(name = "platform") val platform: String,
    @Json(name = "token") val token: String,
    @Json(name = "appVersion") val appVersion: String,
)
