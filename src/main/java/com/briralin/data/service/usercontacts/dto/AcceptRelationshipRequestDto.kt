/*
 * Request body for accepting a relationship; only from is required, and prayerId defaults to null.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptRelationshipRequestDto(
    @Json(name = "from")
    val from: String,
    @Json(name = "prayerId")
    val prayerId: String? = null,
)
