/*
 * Lists the three platforms a subscription can be billed through and parses their lowercase names
 * from strings.
 */
package com.briralin.model.subscription

enum class SubscriptionPlatform {
    GOOGLE,
    APPLE,
    STRIPE;

    companion object {
        private const val TYPE_GOOGLE = "google"
        private const val TYPE_APPLE = "apple"
        private const val TYPE_STRIPE = "stripe"

        /**
         * Matching is exact and case-sensitive, so null or any other string yields null.
         */
        fun from(value: String?) = when (value) {
            TYPE_GOOGLE -> GOOGLE
            TYPE_APPLE -> APPLE
            TYPE_STRIPE -> STRIPE
            else -> null
        }
    }
}
