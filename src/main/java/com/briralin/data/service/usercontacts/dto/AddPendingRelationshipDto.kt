/*
 * Body for requesting a relationship; phone, to and prayerId all default to null, so any subset
 * may be set.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPendingRelationshipDto(
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "to")
    val to: String? = null,
    @Json(name = "prayerId")
    val prayerId: String? = null,
)
