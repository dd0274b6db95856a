/*
 * A SplashArguments case serialized by Moshi. Only isAfterDailyWorshipCompletion has a default
 * (false), and contentType is nullable but must still be passed in Kotlin.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.gamification.UnlockContentType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaywallOfferArguments(
    val isAfterDailyWorshipCompletion: Boolean = false,
    val currentDestinationTag: String,
    val error: String,
    val contentType: UnlockContentType?
) : SplashArguments() {
    companion object {
        const val KEY_PAYWALL_OFFER_ARGS_ID = "Id_Paywall_Offer_Arguments"
    }
}
