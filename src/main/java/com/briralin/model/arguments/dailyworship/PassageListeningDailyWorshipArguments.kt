/*
 * Carries a Passage, a list of DailyWorshipItem values, and an optional theme and title as a
 * DailyWorshipArguments that Moshi can serialize.
 */
package com.briralin.model.arguments.dailyworship

import com.briralin.model.dailyworship.Passage
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PassageListeningDailyWorshipArguments(
    val passage: Passage,
    val nextListenableDailyWorshipItems: List<DailyWorshipItem>,
    val weeklyTheme: String?,
    val dailyWorshipTitle: String?
) : DailyWorshipArguments()
