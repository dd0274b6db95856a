/*
 * Holds the data read from a shared track link, with @Json mapping each property to its JSON key;
 * id, title and imageUrl are required, while track and episode default to null.
 */
package com.briralin.app.data.model.sharedcontent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedTrack(
    @Json(name = "contentID")
    val id: String,
    @Json(name = "userID")
    val userId: String?,
    @Json(name = "\$og_title")
    val title: String,
    @Json(name = "\$og_description")
    val description: String?,
    @Json(name = "\$og_image_url")
    val imageUrl: String,
    @Json(name = "playlistID")
    val playlistId: String?,
    @Json(name = "track")
    val track: String? = null,
    @Json(name = "episode")
    val episode: String? = null
)
