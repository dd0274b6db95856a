/*
 * Moderation settings of a space: the JSON key userCanComment feeds canUserComment, and the two
 * flags fall back to false and true when absent, while neither nullable field has a default.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModeratedSpaceDto(
    @param:Json(name = "isReadOnly") val isReadOnly: Boolean = false,
    @param:Json(name = "userCanComment") val canUserComment: Boolean = true,
    @param:Json(name = "moderatorUserIds") val moderatorUserIds: List<String>?,
    @param:Json(name = "moderatorCommentBackgroundHexColor") val moderatorCommentBackgroundHexColor: String?,
)
