/*
 * Holds a user's eight notification switches for JSON. Each is nullable, so an absent or null key
 * stays distinct from false. Several property names differ from their wire keys.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationSettingsDto(
    @Json(name = "groupInvitationAccepted") val groupInvitations: Boolean?,
    @Json(name = "storyPosted") val groupNewStoryPosted: Boolean?,
    @Json(name = "prayerRequests") val prayerRequests: Boolean?,
    @Json(name = "prayerUpdates") val prayerUpdates: Boolean?,
    @Json(name = "prayerResponses") val prayerResponses: Boolean?,
    @Json(name = "fellowshipRequests") val fellowshipRequests: Boolean?,
    @Json(name = "feedReaction") val feedLikes: Boolean?,
    @Json(name = "feedResponse") val feedComments: Boolean?,
)
