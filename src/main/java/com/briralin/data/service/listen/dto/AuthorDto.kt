/*
 * Holds an author decoded from JSON, whose _id key becomes userId alongside nickname.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorDto(
    @Json(name = "_id") val userId: String,
    @Json(name = "nickname") val nickname: String,
)
