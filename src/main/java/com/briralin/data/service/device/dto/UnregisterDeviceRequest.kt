/*
 * Request body for unregistering, holding only the device token as JSON.
 */
package com.briralin.data.service.device.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnregisterDeviceRequest(
    @Json(name = "token") val token: String,
)
