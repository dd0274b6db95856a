/*
 * Holds one space as it is sent over JSON, with Moshi annotations that map wire names to
 * properties. Its generated adapter, SpaceDtoJsonAdapter, does the reading and writing.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Non-null properties must be present and non-null in the JSON, while nullable ones may be absent
 * or null. The JSON keys createdAt and mode are renamed to createdDate and displayMode.
 */
@JsonClass(generateAdapter = true)
data class SpaceDto(
	@Json(name = "id") val id: String,
	@Json(name = "groupId") val groupId: String,
	@Json(name = "ownerId") val ownerId: String,
	@Json(name = "name") val name: String,
	@Json(name = "thumbnailUrl") val thumbnailUrl: String,
	@Json(name = "createdAt") val createdDate: OffsetDateTime,
	@Json(name = "unreadStories") val unreadStories: Int,
	@Json(name = "previewStory") val previewStory: PreviewStoryDto,
	@Json(name = "mode") val displayMode: String?,
	@Json(name = "moderatedSpace") val moderatedSpace: ModeratedSpaceDto?,
	@Json(name = "totalStories") val totalStories: Int?,
	@Json(name = "totalComments") val totalComments: Int?,
	@Json(name = "promptHexColor") val promptBackgroundHexColor: String?,
	@Json(name = "promptHexColorDark") val promptBackgroundHexColorDark: String?,
	@Json(name = "lang") val lang: String?
)
