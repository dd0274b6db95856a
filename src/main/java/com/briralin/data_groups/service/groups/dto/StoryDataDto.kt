/*
 * Story content decoded by Moshi: reflection text, background colour or image URL, mentioned user
 * IDs and a list of metadata entries.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so any key may be null or absent without failing the parse.
 */
@JsonClass(generateAdapter = true)
data class StoryDataDto(
    @Json(name = "dailyReflection")     val dailyReflection:     String?,
    @Json(name = "backgroundColor")     val backgroundColor:     String?,
    @Json(name = "backgroundImageUrl")  val backgroundImageUrl:  String?,
    @Json(name = "mentionedUserIds")    val mentionedUserIds:    List<String>?,
    @Json(name = "meta")                val meta:                List<StoryDataMetaDto>?
)
