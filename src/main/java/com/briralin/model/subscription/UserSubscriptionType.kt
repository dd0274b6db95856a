/*
 * Classifies how a user holds their subscription and parses that classification from a string.
 */
package com.briralin.model.subscription

enum class UserSubscriptionType {
    PAID,
    PLUS_COMPLIMENTARY,
    PLUS_COMPLIMENTARY_CHURCH,
    PLUS_COMPLIMENTARY_HYBRID,
    PLUS_COMPLIMENTARY_PIF,
    REFERRAL,
    CHALLENGE_LEVEL_REWARD,
    LIFETIME,
    SPONSORED,
    WAITLIST,
    FAMILY_PLAN_OWNER,
    FAMILY_PLAN_MEMBER;

    companion object {
        private const val TYPE_GOOGLE = "google"
        private const val TYPE_STRIPE = "stripe"
        private const val TYPE_APPLE = "apple"

        /**
         * The names google, stripe and apple all become PAID; any other value must equal an entry
         * name ignoring case, so "lifetime" gives LIFETIME while null or an unmatched string gives
         * null.
         */
        fun from(value: String?): UserSubscriptionType? {
            return when (value) {
                TYPE_GOOGLE,
                TYPE_STRIPE,
                TYPE_APPLE -> PAID
                else -> entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
            }
        }
    }
}
