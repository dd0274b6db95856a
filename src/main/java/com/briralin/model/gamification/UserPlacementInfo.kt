/*
 * Holds a challenge type, an integer value and an optional percentage; Moshi reads it from JSON,
 * and Parcelize makes it Parcelable.
 */
package com.briralin.model.gamification

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UserPlacementInfo(val challengeType: ChallengeType, val value: Int, val percentage: Float?) :
    Parcelable
