/*
 * Holds the fields of a story creation request and maps each property to its JSON key; only data
 * may be null or absent.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateStoryRequestBody(

    @Json(name = "typeStory") val storyType: String,

    @Json(name = "message") val message: String,

    @Json(name = "fontSize") val fontSize: Int,

    @Json(name = "data") val data: CreateStoryDataBody?,

    @Json(name = "duration") val duration: Int,
)
