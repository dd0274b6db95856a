/*
 * Bundles what a week view needs: the current time, that week's Monday, the daily worship sessions
 * and the account creation date.
 */
package com.briralin.app.feature.gamification.loststreak

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import java.time.OffsetDateTime

data class WeekViewInfo(
    val now: OffsetDateTime,
    val monday: OffsetDateTime,
    val userSessions: List<DailyWorshipUserSession>,
    val accountCreationDate: OffsetDateTime
)
