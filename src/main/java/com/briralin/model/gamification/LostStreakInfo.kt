/*
 * Holds two optional timestamps and a shown flag, all defaulted, serialized by
 * LostStreakInfoJsonAdapter.
 */
package com.briralin.model.gamification

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class LostStreakInfo(
    val lastCurrentDailyWorshipCompleted: OffsetDateTime? = null,
    val dateWhenLastCurrentDWCompletedAdded: OffsetDateTime? = null,
    val wasStreakLostShown: Boolean = false,
)
