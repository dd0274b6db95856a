/*
 * Holds what the today header row renders: the selected date and its week's Monday, the user's
 * sessions, the account creation date and the title settings.
 */
package com.briralin.app.feature.home.header

import androidx.annotation.DrawableRes
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import java.time.OffsetDateTime
import java.util.UUID

data class TodayHeader(
    val id: String = UUID.randomUUID().toString(),
    val calendarButtonText: String,
    @DrawableRes val calendarArrow: Int,
    val currentDWDate: OffsetDateTime,
    val monday: OffsetDateTime,
    val isTitleVisible: Boolean,
    val headerTitle: HeaderTitle,
    val isBasicUser: Boolean,
    val userSessions: List<DailyWorshipUserSession>,
    val accountCreatedDate: OffsetDateTime
)
