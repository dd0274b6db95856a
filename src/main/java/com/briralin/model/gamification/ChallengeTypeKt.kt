@file:JvmName("ChallengeTypeKt")

package com.briralin.model.gamification

private const val KEY_TYPE_STREAK = "dailyWorship"

private const val KEY_TYPE_REFERRAL = "referral"

private const val KEY_TYPE_WEEKEND = "weekend"

private const val KEY_TYPE_COMPANION = "companion"

/**
 * Translate from the instance of [ChallengeType] to the equivalent key name.
 * NOTE: pay extra attention to [ChallengeType.STREAK] where this has a non-obvious key String value
 * of [dailyWorship][KEY_TYPE_STREAK].
 */
fun ChallengeType.toTypeKey(): String =
    when (this) {
        // This key differs from the enum name STREAK; from(String) matches names, not these keys.
        ChallengeType.STREAK -> KEY_TYPE_STREAK
        ChallengeType.REFERRAL -> KEY_TYPE_REFERRAL
        ChallengeType.WEEKEND -> KEY_TYPE_WEEKEND
        ChallengeType.COMPANION -> KEY_TYPE_COMPANION
    }

/**
 * Daily worship streaks and weekend streaks both count days in a row, so they share the streak
 * screens and texts; the other types do not.
 */
fun ChallengeType.isStreakType(): Boolean =
    this == ChallengeType.STREAK || this == ChallengeType.WEEKEND
