/*
 * Fixed paywall testimonials: each singleton carries string resource ids for a title and a
 * message, plus a star rating, and the companion returns all three in display order.
 */
package com.briralin.app.feature.paywall

import androidx.annotation.StringRes
import com.briralin.app.R

sealed class PaywallFeedback(
    @StringRes val feedbackTitle: Int,
    @StringRes val feedbackMessage: Int,
    val feedbackStars: Float,
) {
    object FirstPaywallFeedback : PaywallFeedback (
        R.string.paywall_first_feedback_title,
        R.string.paywall_first_feedbacKk_message,
        FIVE_STARTS_REVIEW
    )

    object SecondPaywallFeedback : PaywallFeedback (
        R.string.paywall_second_feedback_title,
        R.string.paywall_second_feedback_message,
        FIVE_STARTS_REVIEW
    )

    object ThirdPaywallFeedback : PaywallFeedback (
        R.string.paywall_third_feedback_title,
        R.string.paywall_third_feedback_message,
        FIVE_STARTS_REVIEW
    )

    companion object {
        const val FIVE_STARTS_REVIEW = 5F
        /**
         * Builds a new list on each call, always in the order First, Second, Third; the adapter
         * treats the last one as the final row and hides its divider.
         */
        fun getPaywallFeedbacks() = listOf(
            FirstPaywallFeedback,
            SecondPaywallFeedback,
            ThirdPaywallFeedback,
        )
    }
}
