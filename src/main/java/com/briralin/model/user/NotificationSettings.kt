/*
 * Holds one on or off switch per notification category, read from JSON through a Moshi-generated
 * adapter and parcelable for Android components.
 */
package com.briralin.model.user

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class NotificationSettings(
    val groupInvitations: Boolean = true,
    val groupNewStoryPosted: Boolean = true,
    val prayerRequests: Boolean = true,
    val prayerUpdates: Boolean = true,
    val prayerResponses: Boolean = true,
    val fellowshipRequests: Boolean = true,
    val feedLikes: Boolean = true,
    val feedComments: Boolean = true
) : Parcelable
