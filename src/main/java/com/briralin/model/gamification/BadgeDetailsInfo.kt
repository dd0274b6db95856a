/*
 * A badge, its info card, challenge name key and level index, made Parcelable and JSON-mapped; the
 * completion flag defaults to false.
 */
package com.briralin.model.gamification

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BadgeDetailsInfo(
    val challengeNameKey: String,
    val badge: Badge,
    val infoCard: InfoCard,
    val levelIndex: Int,
    val isFromLevelComplete: Boolean = false
) : Parcelable
