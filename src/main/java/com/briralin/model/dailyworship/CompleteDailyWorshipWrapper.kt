/*
 * Moshi-serialized payload pairing daily worship user sessions with an optional reward type and
 * habit status.
 */
package com.briralin.model.dailyworship

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter, and fields missing from the JSON default to null.
 */
@JsonClass(generateAdapter = true)
data class CompleteDailyWorshipWrapper(
    val dailyWorshipUserSessions: List<DailyWorshipUserSession>,
    val rewardTransactionType: RewardTransactionType? = null,
    val optionalHabitStatus: OptionalHabitStatus? = null
)
