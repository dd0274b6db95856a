/*
 * Pairs a completed-worship wrapper with a streak length; both are non-null, so deserialization
 * fails if either is absent.
 */
package com.briralin.model.arguments.today

import com.briralin.model.dailyworship.CompleteDailyWorshipWrapper
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TreeCompletedDailyWorshipArguments(val completedDailyWorships: CompleteDailyWorshipWrapper, val streakLength: Int) : TodayArguments()
