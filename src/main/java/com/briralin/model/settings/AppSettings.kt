/*
 * Bundles admin settings with the share target list into one Parcelable settings object.
 */
package com.briralin.model.settings

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppSettings (
    val adminSettings: AdminSettings,
    val shareList: List<ShareSettingItem>
) : Parcelable
