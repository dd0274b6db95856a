/*
 * Sends onboarding analytics through AnalyticsService: button taps, survey question starts and
 * answers, and a feature-engaged event for the onboarding revamp experiment. Each method builds
 * one event and sends it at once, keeping no state between calls, so the methods can be called in
 * any order.
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.SnowplowAnalyticsConstants
import com.briralin.core.analytics.snowplow.events.ButtonTapEvent
import com.briralin.core.analytics.snowplow.events.FeatureEngagedEvent
import com.briralin.core.analytics.snowplow.events.OnboardingAnswerEvent
import com.briralin.core.analytics.snowplow.events.OnboardingQuestionEvent
import com.briralin.core.experiment.feature_flags.OnboardingRevampExperiment

class OnboardingAnalyticsInteractor(private val analyticsService: AnalyticsService) {

    /**
     * Sends each enum's value string rather than the enum itself, with the feature name fixed to
     * "onboarding".
     */
    fun sendButtonTapEvent(
        buttonTitle: SnowplowAnalyticsConstants.Onboarding.ButtonTitle,
        screenName: SnowplowAnalyticsConstants.Onboarding.ScreenName,
    ) {
        val analyticsEvent = ButtonTapEvent(
            buttonTitle = buttonTitle.value,
            featureName = "onboarding",
            screenName = screenName.value
        )

        analyticsService.sendCustomEvent(analyticsEvent)
    }

    /**
     * The events carry the question or answer id only; the position in the survey is not sent.
     */
    fun sendQuestionStart(questionIndex: Int, questionId: String?) {
        // A null questionId is passed into the event as is.
        analyticsService.sendCustomEvent(OnboardingQuestionEvent(questionId))
    }

    fun sendQuestionDone(questionIndex: Int, answerId: String) {
        analyticsService.sendCustomEvent(OnboardingAnswerEvent(answerId))
    }

    /**
     * The variation name and the defaulted flag are read from OnboardingRevampExperiment at call
     * time, so the event reflects the experiment's state when it is sent.
     */
    fun sendOnboardingRevampFeatureEngaged() {
        analyticsService.sendCustomEvent(
            FeatureEngagedEvent(
                variableName = "onboarding-revamp",
                variationName = OnboardingRevampExperiment.getAnalyticsVariation(),
                isDefaulted = OnboardingRevampExperiment.isDefaulted,
            ),
        )
    }
}
