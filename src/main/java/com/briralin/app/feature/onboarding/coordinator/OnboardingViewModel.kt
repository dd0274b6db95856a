/*
 * This ViewModel gives onboarding screens one navigation coordinator and sends their button-tap
 * analytics. The coordinator is built on first access and kept for the life of this ViewModel, so
 * the experiment flags read at that moment decide every later navigation. Each send method passes
 * one button title and screen name pair to the interactor and returns nothing.
 */
package com.briralin.app.feature.onboarding.coordinator

import androidx.lifecycle.ViewModel
import com.briralin.core.analytics.interactor.OnboardingAnalyticsInteractor
import com.briralin.core.analytics.snowplow.SnowplowAnalyticsConstants

class OnboardingViewModel(
    private val onboardingAnalyticsInteractor: OnboardingAnalyticsInteractor,
) : ViewModel() {

    /**
     * The getter returns the same singleton object on every read.
     */
    private val navCoordinatorFactory: OnboardingNavCoordinatorFactory
        get() = OnboardingNavCoordinatorFactory

    /**
     * Defines the [OnboardingNavCoordinator] used for the given experimental flag state
     */
    val navCoordinator: OnboardingNavCoordinator by lazy {
        // Flags are read here once. If the experiment state changes later, this ViewModel keeps
        // the coordinator it already built.
        navCoordinatorFactory.create()
    }

    fun sendContinueFromTreeGrowthButtonTapEvent() {
        onboardingAnalyticsInteractor.sendButtonTapEvent(
            SnowplowAnalyticsConstants.Onboarding.ButtonTitle.CONTINUE,
            SnowplowAnalyticsConstants.Onboarding.ScreenName.TREE
        )
    }

    /**
     * This sends the same CONTINUE title as the tree event, but for the reminders screen.
     */
    fun sendContinueReminderButtonTapEvent() {
        onboardingAnalyticsInteractor.sendButtonTapEvent(
            SnowplowAnalyticsConstants.Onboarding.ButtonTitle.CONTINUE,
            SnowplowAnalyticsConstants.Onboarding.ScreenName.REMINDERS
        )
    }

    fun sendPlantButtonTapEvent() {
        onboardingAnalyticsInteractor.sendButtonTapEvent(
            SnowplowAnalyticsConstants.Onboarding.ButtonTitle.PLANT,
            SnowplowAnalyticsConstants.Onboarding.ScreenName.PLANT_SEED
        )
    }

    /**
     * This pairs with the continue event for the same reminders screen and differs only in the
     * button title.
     */
    fun sendSkipReminderButtonTapEvent() {
        onboardingAnalyticsInteractor.sendButtonTapEvent(
            SnowplowAnalyticsConstants.Onboarding.ButtonTitle.SKIP,
            SnowplowAnalyticsConstants.Onboarding.ScreenName.REMINDERS
        )
    }

    fun sendSkipSampleDailyWorshipButtonTapEvent() {
        onboardingAnalyticsInteractor.sendButtonTapEvent(
            SnowplowAnalyticsConstants.Onboarding.ButtonTitle.SKIP,
            SnowplowAnalyticsConstants.Onboarding.ScreenName.DEMO_WORSHIP
        )
    }

    fun sendTryItOutButtonTapEvent() {
        onboardingAnalyticsInteractor.sendButtonTapEvent(
            SnowplowAnalyticsConstants.Onboarding.ButtonTitle.TRY_IT_OUT,
            SnowplowAnalyticsConstants.Onboarding.ScreenName.SPLASH
        )
    }
}
