/*
 * Request body carrying one user id under the camelCase JSON key userId.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridWaitlistRequestDto(
    @Json(name = "userId")
    val userId: String
)
