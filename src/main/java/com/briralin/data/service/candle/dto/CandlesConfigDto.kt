/*
 * Moshi data class of eight required integer amounts, each mapped from a short JSON key to a
 * longer property name. The keys do not line up with the names word for word: friendReferral fills
 * referAFriendRewardAmount and referralGift fills referredFriendRewardAmount.
 */
package com.briralin.data.service.candle.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CandlesConfigDto(
    @Json(name = "firstDaily") val firstDailyWorshipAmount: Int,
    @Json(name = "nonActivatedUser") val nonActivatedUserAmount: Int,
    @Json(name = "dailyWorshipDone") val dailyWorshipDoneAmount: Int,
    @Json(name = "friendReferral") val referAFriendRewardAmount: Int,
    @Json(name = "dailyWorshipUnlock") val dailyWorshipUnlockAmount: Int,
    @Json(name = "contentUnlock") val contentUnlockAmount: Int,
    @Json(name = "sharedPrayer") val sharedPrayerAmount: Int,
    @Json(name = "referralGift") val referredFriendRewardAmount: Int,
)
