/*
 * Carries a Passage and a non-null weekly theme as a DailyWorshipArguments that Moshi can
 * serialize.
 */
package com.briralin.model.arguments.dailyworship

import com.briralin.model.dailyworship.Passage
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PassageReadingDailyWorshipArguments(
    val passage: Passage,
    val weeklyTheme: String
) : DailyWorshipArguments()
