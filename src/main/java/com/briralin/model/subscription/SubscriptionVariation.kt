/*
 * Names the paywall variant a user is placed in and parses it from a string.
 */
package com.briralin.model.subscription

enum class SubscriptionVariation {
    INITIAL_PAYWALL,
    FREEMIUM,
    UNKNOWN;

    companion object {
        private const val INITIAL_PAYWALL_VARIATION = "initialPaywall"
        private const val FREEMIUM_VARIATION = "freemium"

        /**
         * Unlike the platform parser, null or an unrecognized value falls back to UNKNOWN instead
         * of null.
         */
        fun from(value: String?) = when(value) {
            INITIAL_PAYWALL_VARIATION -> INITIAL_PAYWALL
            FREEMIUM_VARIATION -> FREEMIUM
            else -> UNKNOWN
        }
    }
}
