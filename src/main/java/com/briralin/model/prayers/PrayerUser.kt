package com.briralin.model.prayers

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** A simplified representation of a User attached to a Prayer **/
@JsonClass(generateAdapter = true)
@Parcelize
data class PrayerUser(
    val id: String,
    val nickname: String,
    val profilePicture: String?,
    val profilePictureUploadId: String?,
    val profilePictureUploadKey: String? = null
) : Parcelable
