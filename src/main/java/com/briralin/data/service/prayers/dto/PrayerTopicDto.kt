/*
 * Describes a topic read from JSON. id comes from the _id key, and iconKey and localiseKey are
 * required strings, while title, iconDarkKey, iconURL and iconDarkURL may be null.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrayerTopicDto(
        @Json(name = "_id")
        val id: String,
        @Json(name = "title")
        val title: String?,
        @Json(name = "iconKey")
        val iconKey: String,
        @Json(name = "iconDarkKey")
        val iconDarkKey: String?,
        @Json(name = "localiseKey")
        val localiseKey: String,
        @Json(name = "iconURL")
        val iconURL: String?,
        @Json(name = "iconDarkURL")
        val iconDarkURL: String?
)
