/*
 * Holds one content author parsed from JSON; the pictureUrl key maps to profileImageUrl, which may
 * be null.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentAuthorDto(
    @Json(name = "id")
    val id: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "pictureUrl")
    val profileImageUrl: String?,
)
