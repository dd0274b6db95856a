/*
 * Holds one randomly chosen subscriber: a required name and an optional avatar string.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridRandomSubscriberDto(
    @Json(name = "name")val name: String,
    @Json(name = "avatar")val avatar: String?

)
