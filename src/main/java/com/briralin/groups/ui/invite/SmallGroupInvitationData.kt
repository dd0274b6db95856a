/*
 * Holds the details of an invitation to a small group. It is parsed from and written back to JSON
 * under the keys named in each @Json annotation, and it can be passed in Android Parcels.
 */
package com.briralin.groups.ui.invite

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Because generateAdapter is true, Moshi uses SmallGroupInvitationDataJsonAdapter from this
 * package, by its naming convention, to convert this type.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SmallGroupInvitationData(
    @Json(name = "groupId") val groupId: String,
    @Json(name = "groupName") val groupName: String,
    @Json(name = "groupThumbnail") val groupThumbnailUrl: String,
    @Json(name = "userNickname") val inviterName: String,
    @Json(name = "userId") val inviterUserId: String,
    @Json(name = "invitationCode") val invitationCode: String,
    @Json(name = "~referring_link") val invitationUrl: String
) : Parcelable
