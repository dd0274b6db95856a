/*
 * Holds per-action candle amounts plus a timestamp, mapped from JSON. equals and hashCode are
 * overridden so that two configs with the same eight amounts count as equal whatever their
 * timestamps.
 */
package com.briralin.model.gamification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CandlesConfig(
    val firstDailyWorshipAmount: Int,
    val nonActivatedUserAmount: Int,
    val dailyWorshipDoneAmount: Int,
    val referAFriendRewardAmount: Int,
    val dailyWorshipUnlockAmount: Int,
    val contentUnlockAmount: Int,
    val sharedPrayerAmount: Int,
    val referredFriendRewardAmount: Int,
    val timestamp: Long
) {
    // The timestamp is not part of equality
    override fun equals(other: Any?): Boolean {
        // Only another CandlesConfig can be equal; null and every other type give false.
        if (other !is CandlesConfig) {
            return false
        }
        // The data-class toString and copy still include timestamp; only comparison and hashing
        // leave it out.
        return other.firstDailyWorshipAmount == firstDailyWorshipAmount &&
            other.nonActivatedUserAmount == nonActivatedUserAmount &&
            other.dailyWorshipDoneAmount == dailyWorshipDoneAmount &&
            other.referAFriendRewardAmount == referAFriendRewardAmount &&
            other.dailyWorshipUnlockAmount == dailyWorshipUnlockAmount &&
            other.contentUnlockAmount == contentUnlockAmount &&
            other.sharedPrayerAmount == sharedPrayerAmount &&
            other.referredFriendRewardAmount == referredFriendRewardAmount
    }

    /**
     * Mixes only the eight amounts with the usual multiply-by-31 scheme, leaving out timestamp.
     * Configs that are equal under equals therefore always hash alike, and Int overflow just
     * wraps. For example, two configs that differ only in timestamp get the same hash.
     */
    override fun hashCode(): Int {
        var result = firstDailyWorshipAmount
        result = 31 * result + nonActivatedUserAmount
        result = 31 * result + dailyWorshipDoneAmount
        result = 31 * result + referAFriendRewardAmount
        result = 31 * result + dailyWorshipUnlockAmount
        result = 31 * result + contentUnlockAmount
        result = 31 * result + sharedPrayerAmount
        result = 31 * result + referredFriendRewardAmount
        return result
    }
}
