/*
 * Describes one share target: a display name, image-sharing and default flags, an index, and an
 * optional Android package and intent.
 */
package com.briralin.model.settings

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShareSettingItem (
    val name: String,
    val imageSharing: Boolean,
    val defaultApp: Boolean,
    val index: Int,
    val androidPackage: String?,
    val androidIntent: String?
) : Parcelable
