/*
 * Moshi data holder for a pending relationship: a nested user object plus a status string, both
 * nullable.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingRelationshipDto(
    @Json(name = "user")
    val user: PendingRelationshipUserDto?,

    @Json(name = "relationshipStatus")
    val relationshipStatus: String?,
)
