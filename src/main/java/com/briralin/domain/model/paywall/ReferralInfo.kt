/*
 * Pairs a referring user's id and nickname with their referral code.
 */
package com.briralin.domain.model.paywall

data class ReferralInfo(
    val userId: String,
    val nickname: String,
    val referralCode: String,
)
