/*
 * Holds the single required isPublic flag carried in a JSON object.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsPublicWrapper(
    @Json(
        name = "isPublic",
    )
    val isPublic: Boolean,
)
