/*
 * This factory builds a coordinator from two experiment checks. With the revamp off, it returns
 * the legacy coordinator. With the revamp on, sample daily worship chooses V2 and its absence
 * chooses V1. Each create() call returns a new instance.
 */
package com.briralin.app.feature.onboarding.coordinator

import com.briralin.core.experiment.feature_flags.OnboardingRevampExperiment
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Factory for onboarding nav coordinators.
 *
 * Provides an instance of an [OnboardingNavCoordinator] derived from the onboarding revamp
 * experiment flag.
 */
object OnboardingNavCoordinatorFactory : KoinComponent {

    /**
     * Koin resolves this on first access. Only the legacy and V2 coordinators receive it.
     */
    private val splashArgumentsLocalSource: SplashArgumentsLocalSource by inject()

    fun create(): OnboardingNavCoordinator = with(OnboardingRevampExperiment) {
        if (isOnboardingRevampEnabled()) {
            if (isSampleDailyWorshipEnabled()) {
                V2OnboardingNavCoordinator(splashArgumentsLocalSource)
            } else {
                V1OnboardingNavCoordinator()
            }
        } else {
            LegacyOnboardingNavCoordinator(splashArgumentsLocalSource)
        }
    }
}
