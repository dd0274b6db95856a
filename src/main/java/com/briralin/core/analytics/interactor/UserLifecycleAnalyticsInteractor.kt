/*
 * Forwards registration, trial-start and subscription events to the Branch SDK as its standard
 * events, after logging each at debug level. Every method copies all properties of the given event
 * onto a new BranchEvent as string custom data and logs it against the application context.
 */
package com.briralin.core.analytics.interactor

import android.content.Context
import android.util.Log
import com.briralin.core.analytics.snowplow.CustomEvent
import com.briralin.core.analytics.snowplow.events.RegistrationSuccessEvent
import com.briralin.core.analytics.snowplow.events.hybrid.HybridFreeTrialSuccessEvent
import com.briralin.core.analytics.snowplow.events.hybrid.HybridSubscriptionSuccessEvent
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent

class UserLifecycleAnalyticsInteractor(
    private val applicationContext: Context
) {
    companion object {
        private const val TAG = "UserLifecycleAnalyticsInteractor"
    }

    fun sendUserRegistration(event: RegistrationSuccessEvent) {
        val branchEvent = BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION
        Log.d(TAG, "$branchEvent\n   ${event.eventProperties}")

        BranchEvent(branchEvent)
            .addEventProperties(event)
            .logEvent(applicationContext)
    }

    fun sendTrialStarted(event: HybridFreeTrialSuccessEvent) {
        val branchEvent = BRANCH_STANDARD_EVENT.START_TRIAL
        Log.d(TAG, "$branchEvent\n   ${event.eventProperties}")

        BranchEvent(branchEvent)
            .addEventProperties(event)
            .logEvent(applicationContext)
    }

    fun sendSubscribe(event: HybridSubscriptionSuccessEvent) {
        val branchEvent = BRANCH_STANDARD_EVENT.SUBSCRIBE
        Log.d(TAG, "$branchEvent\n   ${event.eventProperties}")

        BranchEvent(branchEvent)
            .addEventProperties(event)
            .logEvent(applicationContext)
    }

    /**
     * Values are converted with toString, so 3 becomes "3", while null values are passed as null
     * rather than the text "null". The receiver is returned for chaining.
     */
    private fun BranchEvent.addEventProperties(event: CustomEvent): BranchEvent {
        event.eventProperties.forEach {
            addCustomDataProperty(it.key, it.value?.toString())
        }
        return this
    }
}
