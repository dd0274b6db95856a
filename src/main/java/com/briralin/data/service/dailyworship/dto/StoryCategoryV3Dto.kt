/*
 * Describes a story category as received in JSON. Only title is required; tags, icon, lang and
 * isReflectionCategory may be null or missing.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryCategoryV3Dto(
    @Json(name = "tags")
    val tags: List<String>?,
    @Json(name = "title")
    val title: String,
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "lang")
    val language: String?,
    @Json(name = "isReflectionCategory")
    val isReflectionCategory: Boolean?,
)
