package com.briralin.data.service.evangelism.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single evangelism-centre item with its content.
 */
@JsonClass(generateAdapter = true)
data class EvangelismCenterItemDto(
    @Json(name = "_id") val id: String,
    @Json(name = "contentId") val contentId: String,
    @Json(name = "contentCollection") val contentCollection: String,
    @Json(name = "title") val title: String,
    @Json(name = "shortDescription") val shortDescription: String,
    @Json(name = "shareTarget") val shareTarget: String,
    @Json(name = "shareCount") val shareCount: Int = 0,
    @Json(name = "contentData") val contentData: EvangelismContentDataDto,
)
