/*
 * Describes a worship goal: a daily target tracked over a window of days from its start.
 */
package com.briralin.domain.model.dailyworship

import org.threeten.bp.OffsetDateTime

data class DailyWorshipGoal(
    val id: String,
    val name: String,
    val userId: String,
    val dailyWorshipTarget: Int,
    val startDate: OffsetDateTime,
    val goalWindowInDays: Int,
    val createdAt: OffsetDateTime
)
