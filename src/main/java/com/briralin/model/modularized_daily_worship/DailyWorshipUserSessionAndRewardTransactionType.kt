/*
 * Pairs a session with its reward transaction type, which may be null, in a plain class with no
 * Parcelable or JSON annotations.
 */
package com.briralin.model.modularized_daily_worship

import com.briralin.model.dailyworship.RewardTransactionType

data class DailyWorshipUserSessionAndRewardTransactionType(
    val session: DailyWorshipUserSession,
    val transactionType: RewardTransactionType?
)
