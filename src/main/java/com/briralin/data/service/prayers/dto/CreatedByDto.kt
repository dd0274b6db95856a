/*
 * Holds the author fields of a JSON object, where _id maps to id; only the two picture fields may
 * be null or absent.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatedByDto(
    @Json(name = "_id")
    public val id: String,
    @Json(name = "nickname")
    public val nickname: String,
    @Json(name = "profilePictureKey")
    public val profilePictureKey: String?,
    @Json(name = "profilePictureURL")
    public val profilePictureUrl: String?,
)
