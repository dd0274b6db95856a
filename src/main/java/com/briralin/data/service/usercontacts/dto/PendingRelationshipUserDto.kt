/*
 * Moshi data holder for the user inside a pending relationship, whose id is read from the JSON key
 * _id rather than userId.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingRelationshipUserDto(
    @Json(name = "_id")
    val id: String?,

    @Json(name = "nickname")
    val nickname: String?,

    @Json(name = "profilePictureKey")
    val profilePictureKey: String?,

    @Json(name = "profilePictureURL")
    val profilePictureURL: String?,
)
