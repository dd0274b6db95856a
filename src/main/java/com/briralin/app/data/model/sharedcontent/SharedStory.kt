/*
 * Shared story using the playlist's JSON keys plus hasBackgroundMusic. Only the content id is
 * non-null, and every other property, the music flag included, is nullable.
 */
package com.briralin.app.data.model.sharedcontent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedStory(
    @Json(name = "contentID") val id: String,
    @Json(name = "userID") val userId: String?,
    @Json(name = "\$og_title") val title: String?,
    @Json(name = "\$og_description") val description: String?,
    @Json(name = "\$og_image_url") val imageUrl: String?,
    @Json(name = "hasBackgroundMusic") val hasBackgroundMusic: Boolean?,
)
