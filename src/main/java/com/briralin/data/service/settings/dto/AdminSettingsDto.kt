/*
 * Admin settings block of the settings response; contactsUploadSize has no default value, so its
 * key is required.
 */
package com.briralin.data.service.settings.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdminSettingsDto(
    @Json(name = "contactsUploadSize") val contactsUploadSize: Int,
)
