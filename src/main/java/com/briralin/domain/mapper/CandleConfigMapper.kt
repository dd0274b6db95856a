/*
 * Builds the domain candle reward configuration from its DTO, copying every reward amount
 * unchanged.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.candle.dto.CandlesConfigDto
import com.briralin.model.gamification.CandlesConfig

/**
 * timeMillis is stamped with the device clock at the moment of mapping, not taken from the DTO, so
 * each call yields a different timestamp.
 */
fun CandlesConfigDto.toCandlesConfig(
): CandlesConfig = CandlesConfig(
    firstDailyWorshipAmount = firstDailyWorshipAmount,
    nonActivatedUserAmount = nonActivatedUserAmount,
    dailyWorshipDoneAmount = dailyWorshipDoneAmount,
    referAFriendRewardAmount = referAFriendRewardAmount,
    dailyWorshipUnlockAmount = dailyWorshipUnlockAmount,
    contentUnlockAmount = contentUnlockAmount,
    sharedPrayerAmount = sharedPrayerAmount,
    referredFriendRewardAmount = referredFriendRewardAmount,
    timestamp = System.currentTimeMillis()
)
