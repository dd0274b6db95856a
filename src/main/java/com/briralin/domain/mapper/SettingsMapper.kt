/*
 * Converts settings DTOs into app settings models: the admin part keeps only the contacts upload
 * size, and each share-app DTO becomes one share item.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.settings.dto.AdminSettingsDto
import com.briralin.data.service.settings.dto.AppSettingsDto
import com.briralin.data.service.settings.dto.ShareSettingsItemDto
import com.briralin.model.settings.AdminSettings
import com.briralin.model.settings.AppSettings
import com.briralin.model.settings.ShareSettingItem

fun AdminSettingsDto.toAdminSetting(): AdminSettings {
    return AdminSettings(contactsUploadSize)
}

/**
 * Share items keep the order of appList, and an empty appList yields an empty list.
 */
fun AppSettingsDto.toAppSettings(): AppSettings {
    return AppSettings(
        adminSettings.toAdminSetting(),
        shareSettings.appList.map { it.toSharingAppList() }
    )
}

/**
 * Only name gets a default, an empty string; the other fields copy through unchanged.
 */
fun ShareSettingsItemDto.toSharingAppList(): ShareSettingItem {
    return ShareSettingItem(
        name = name ?: "",
        imageSharing = imageSharing,
        defaultApp = defaultApp,
        index = index,
        androidPackage = androidPackage,
        androidIntent = androidIntent,
    )
}
