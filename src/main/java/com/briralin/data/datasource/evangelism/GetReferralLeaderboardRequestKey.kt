package com.briralin.data.datasource.evangelism

/**
 * Cache key for the referral-leaderboard request. A singleton `object`
 * provides stable equality + hashCode without any per-instance state.
 */
data object GetReferralLeaderboardRequestKey
