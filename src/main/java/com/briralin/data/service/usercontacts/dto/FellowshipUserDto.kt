/*
 * Moshi data holder for one contact entry, mapping JSON keys such as userId and profilePictureURL
 * onto nullable properties, so any field may be absent.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FellowshipUserDto(
    @Json(name = "userId")
    val id: String?,

    @Json(name = "nickname")
    val nickname: String?,

    @Json(name = "profilePictureURL")
    val profilePictureUrl: String?,

    @Json(name = "phoneNumber")
    val phoneNumber: String?,

    @Json(name = "contactName")
    val contactName: String?,
)
