/*
 * Each action carries the string logged as its analytics parameter.
 */
package com.briralin.model.gamification

enum class KeepItGoingAction(val analyticsParamName: String) {
    PRAYER("prayer"),
    REFERRAL("referral"),
    PAYWALL("paywall")
}
