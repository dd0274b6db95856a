/*
 * One app entry in the share list; name has no default, while imageSharing defaults to true,
 * defaultApp to false, index to 0, and package and intent to null.
 */
package com.briralin.data.service.settings.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareSettingsItemDto(
    @Json(name = "name")
    val name: String?,
    @Json(name = "imageSharing")
    val imageSharing: Boolean = true,
    @Json(name = "defaultApp")
    val defaultApp: Boolean = false,
    @Json(name = "index")
    val index: Int = 0,
    @Json(name = "androidPackage")
    val androidPackage: String? = null,
    @Json(name = "androidIntent")
    val androidIntent: String? = null,
)
