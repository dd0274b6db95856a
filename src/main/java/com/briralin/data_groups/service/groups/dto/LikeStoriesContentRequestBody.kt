/*
 * Request payload naming a reaction type plus the id and type of its target; all three strings are
 * required.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeStoriesContentRequestBody(
    @Json(name = "reactionType")
    val reactionType: String,
    @Json(name = "reactionTargetId")
    val reactionTargetId: String,
    @Json(name = "reactionTargetType")
    val reactionTargetType: String
)
