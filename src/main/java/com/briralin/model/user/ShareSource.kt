/*
 * A Parcelable record of where a share came from, with Moshi JSON keys matching property names;
 * only linkType must be non-null.
 */
package com.briralin.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShareSource(
    @Json(name = "userId") val userId: String?,
    @Json(name = "linkType") val linkType: String,
    @Json(name = "contentId") val contentId: String?,
    @Json(name = "contentTitle") val contentTitle: String? // Title of the shared content
): Parcelable
