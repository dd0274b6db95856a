/*
 * Moshi model of a partner whose name and logo fields are all nullable, with the JSON key logoURL
 * mapped to logoUrl.
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerDto(
    @Json(name = "name")
    val name: String?,
    @Json(name = "logoKey")
    val logoKey: String?,
    @Json(name = "logoURL")
    val logoUrl: String?
)
