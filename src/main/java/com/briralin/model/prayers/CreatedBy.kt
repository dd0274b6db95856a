/*
 * Identifies a creator by id and nickname, with optional picture fields, and can be passed in a
 * Parcel or serialized to JSON through Moshi.
 */
package com.briralin.model.prayers

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CreatedBy(
    val id: String,
    val nickname: String,
    val profilePictureKey: String?,
    val profilePicture: String?,
) : Parcelable
