/*
 * Shared prayer with non-null content and user ids under renamed JSON keys.
 */
package com.briralin.app.data.model.sharedcontent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedPrayer(
    @Json(name = "contentID") val id: String,
    @Json(name = "userID") val userId: String,
)
