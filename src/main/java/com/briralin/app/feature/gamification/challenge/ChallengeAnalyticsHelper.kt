/*
 * Maps gamification values to the plain labels sent to analytics: reward types become unit names
 * and localization name keys become challenge identifiers.
 */
package com.briralin.app.feature.gamification.challenge

import com.briralin.model.gamification.RewardType

private const val COMPANION_LOKALISE_NAME_KEY = "gamification.companion.name"
private const val HERALD_LOKALISE_NAME_KEY = "gamification.herald.name"
private const val PILGRIM_LOKALISE_NAME_KEY = "gamification.pilgrim.name"
private const val WEEKEND_WARRIOR_LOKALISE_NAME_KEY = "gamification.weekendWarrior.name"

fun RewardType.getAnalyticsName(): String {
    return when (this) {
        RewardType.CANDLE -> "candles"
        RewardType.PLUS -> "days"
    }
}

/**
 * Matches the whole string exactly, so any key outside the four constants, including one that
 * differs only in case, yields an empty string.
 */
fun String.getChallengeAnalyticsName(): String {
    return when (this) {
        PILGRIM_LOKALISE_NAME_KEY -> "PILGRIM"
        WEEKEND_WARRIOR_LOKALISE_NAME_KEY -> "WEEKEND_WARRIOR"
        HERALD_LOKALISE_NAME_KEY -> "HERALD"
        COMPANION_LOKALISE_NAME_KEY -> "COMPANION"
        else -> ""
    }
}
