package com.briralin.model.modularized_daily_worship

import com.squareup.moshi.JsonClass

/**
 * [DailyWorshipTreeStats] represents the statistics of the dailyWorship tree, including the
 * current streak, user daily worship sessions, and various URLs for animations.
 *
 * @property currentStreak The ongoing streak count for the daily worship habit.
 * @property dailyWorshipUserSessions The sessions of the daily worship user.
 * @property animationDarkUrl The URL of the animation for the Dark theme.
 * @property animationLightUrl The URL of the animation for the Light theme.
 * @property actualLevel The actual level of the daily worship tree, represented as a String.
 * @property treeCompleted The number of times the tree has been completed.
 * @property treeCompletionAnimationDarkURL The URL of the completion animation for the Dark theme.
 * @property treeCompletionAnimationLightURL The URL of the completion animation for the Light theme.
 */
@JsonClass(generateAdapter = true)
data class DailyWorshipTreeStats(
    val currentStreak: Int,
    val dailyWorshipUserSessions: List<DailyWorshipUserSession>,
    val animationDarkUrl: String,
    val animationLightUrl: String,
    val actualLevel: String,
    val treeCompleted: Int,
    val treeCompletionAnimationDarkURL: String,
    val treeCompletionAnimationLightURL: String,
)
