/*
 * Maps a shared playlist's JSON keys, including dollar-prefixed ones, to properties: id, title and
 * image URL are non-null, while user id and description are nullable.
 */
package com.briralin.app.data.model.sharedcontent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedPlaylist(
    @Json(name = "contentID") val id: String,
    @Json(name = "userID") val userId: String?,
    @Json(name = "\$og_title") val title: String,
    @Json(name = "\$og_description") val description: String?,
    @Json(name = "\$og_image_url") val imageUrl: String,
)
