/*
 * Holds the payload for creating a story: an optional upload, verse map, background color or image
 * key, mentioned user IDs and meta list, any of which may be null.
 */
package com.briralin.data_groups.service.groups.dto

import com.briralin.data.service.file_upload.dto.FileUploadedPayloadDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateStoryDataBody(
    @Json(name = "upload") val uploadPayload: FileUploadedPayloadDto?,
    @Json(name = "verse") val verse: Map<String, String>?,
    @Json(name = "backgroundColor") val backgroundColor: String?,
    @Json(name = "backgroundImageKey") val backgroundImageKey: String?,
    @Json(name = "mentionedUserIds") val mentionedUserIds: List<String>?,
    @Json(name = "meta") val meta: List<StoryDataMetaDto>?
)
