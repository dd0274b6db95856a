/*
 * Holds one user's daily worship session state. It is Parcelable for passing between Android
 * components and read or written as JSON through a Moshi-generated adapter, with required and
 * optional habits kept in separate HabitStatus lists.
 */
package com.briralin.model.modularized_daily_worship

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime

/**
 * Only streak and completionDate may be null; all other fields are non-null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class DailyWorshipUserSession(
    val userSessionId: String,
    val userId: String,
    val dailyWorshipInfoId: String,
    val sessionDate: OffsetDateTime,
    val streak: Int?,
    val completionDate: OffsetDateTime?,
    val isUnlocked: Boolean,
    val habitStatuses: List<HabitStatus>,
    val optionalHabitStatuses: List<HabitStatus>
): Parcelable {

    /**
     * Records one habit's completion flag along with its HabitType.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class HabitStatus(
        val habitId: String,
        val type: HabitType,
        val isCompleted: Boolean
    ): Parcelable
}
