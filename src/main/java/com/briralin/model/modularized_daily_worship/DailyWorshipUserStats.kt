/*
 * Groups a user's sessions with streak counts and optional pray-time totals.
 */
package com.briralin.model.modularized_daily_worship

data class DailyWorshipUserStats(
  val userSessions: List<DailyWorshipUserSession>,
  val streak: Int,
  val currentStreak: Int,
  val longestStreak: Int,
  val prayTime: Int?,
  val totalPrayTime: Int?
)
