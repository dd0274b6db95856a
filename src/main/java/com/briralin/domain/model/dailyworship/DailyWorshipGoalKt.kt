/*
 * Supplies a default challenge name and a goal's derived end date.
 */
@file:JvmName("DailyWorshipGoalKt")

package com.briralin.domain.model.dailyworship

import org.threeten.bp.OffsetDateTime

const val DEFAULT_WEEK_ONE_CHALLENGE = "Default week one challenge"

/**
 * E.g. a 7-day window starting on the 1st ends on the 8th, same time.
 */
val DailyWorshipGoal.endDate: OffsetDateTime
    get() = startDate.plusDays(goalWindowInDays.toLong())
