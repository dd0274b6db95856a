/*
 * Share settings wrapper holding the app list, which has emptyList() as its Kotlin default.
 */
package com.briralin.data.service.settings.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareSettingsDto(
    @Json(name = "appList")
    val appList: List<ShareSettingsItemDto> = emptyList(),
)
