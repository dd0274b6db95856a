/*
 * Describes the source of a shared link: a required link type and an optional user id, content id
 * and content title.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareSourceDto(
    @Json(name = "userId") val userId: String?,
    @Json(name = "linkType") val linkType: String,
    @Json(name = "contentId") val contentId: String?,
    @Json(name = "contentTitle") val contentTitle: String?,
)
