/*
 * Top-level settings response pairing admin and share settings; neither property has a default, so
 * both keys must be present.
 */
package com.briralin.data.service.settings.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppSettingsDto(
    @Json(name = "adminSettings")
    val adminSettings: AdminSettingsDto,
    @Json(name = "shareSettings")
    val shareSettings: ShareSettingsDto,
)
