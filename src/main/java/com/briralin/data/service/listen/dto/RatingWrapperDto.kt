/*
 * Carries a single integer rating under the JSON key rating, which is required.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingWrapperDto(
    @param:Json(name = "rating") @property:Json(name = "rating") val rating: Int
)
