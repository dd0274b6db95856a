/*
 * Holds one story category from JSON. Only "_id" and "title" are required, and the other fields
 * may be absent or null; "_id" maps to id and "lang" to language.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryCategoryDto(
    @Json(name = "tags") val tags: List<String>?,
    @Json(name = "_id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "icon") val icon: String?,
    @Json(name = "lang") val language: String?,
    @Json(name = "isReflectionCategory") val isReflectionCategory: Boolean?
)
