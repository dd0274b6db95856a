/*
 * Sends subscription purchase and trial-start events to the Facebook App Events SDK, and sets or
 * clears the user ID the SDK attaches to events. Both logging methods build a Bundle with the same
 * product content type, product ID and period type keys. Purchases go through the SDK's purchase
 * call with a parsed Currency. Trial starts go out as a custom StartTrial event, with the currency
 * kept as a raw string parameter.
 */
package com.briralin.core.analytics.facebook

import android.content.Context
import android.os.Bundle

import com.facebook.appevents.AppEventsLogger

import java.math.BigDecimal
import java.util.Currency

class FacebookAnalyticsService(private val context: Context) {

    companion object {
        private const val EVENT_START_TRIAL = "StartTrial"

        private const val PARAM_PERIOD_DURATION = "period_duration"
    }

    /**
     * Built on first use, so the SDK logger is only created once an event is actually logged.
     */
    private val logger: AppEventsLogger by lazy {
        AppEventsLogger.newLogger(context)
    }

    fun clearUserId() {
        // The user ID is static on AppEventsLogger, so it applies to every logger instance, not
        // just this class's.
        AppEventsLogger.clearUserID()
    }

    fun setUserId(userId: String?) {
        AppEventsLogger.setUserID(userId)
    }

    fun logPurchase(amount: BigDecimal, currency: String, productId: String, periodType: String) {
        val parameters = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", productId)
            putString("subscription_period_type", periodType)
        }

        // Purchases with an invalid currency code are not logged
        val currencyInstance = try {
            // Currency.getInstance expects an ISO 4217 code such as "USD" and throws
            // IllegalArgumentException for codes it does not know.
            Currency.getInstance(currency)
        } catch (e: IllegalArgumentException) {
            // Returns before the logger is touched, so the already built parameters bundle is
            // discarded and no error reaches the caller.
            return
        }

        logger.logPurchase(
            amount,
            currencyInstance,
            parameters
        )
    }

    fun logStartTrial(
        productId: String,
        periodType: String,
        periodDuration: String?,
        currency: String? = null
    ) {
        val parameters = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", productId)
            putString("subscription_period_type", periodType)
            // Optional values are added only when non-null, so a missing duration or currency
            // leaves its key out rather than storing null.
            periodDuration?.let {
                putString(PARAM_PERIOD_DURATION, it)
            }
            currency?.let {
                putString("fb_currency", it)
            }
        }

        logger.logEvent(
            EVENT_START_TRIAL,
            parameters
        )
    }
}
