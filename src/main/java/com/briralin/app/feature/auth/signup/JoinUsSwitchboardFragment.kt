/*
 * Shows no UI of its own: on creation it hands itself to the activity-scoped onboarding
 * coordinator's startSignUpFlow.
 */
package com.briralin.app.feature.auth.signup

import android.os.Bundle
import androidx.fragment.app.Fragment

import com.briralin.app.feature.onboarding.coordinator.OnboardingViewModel

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class JoinUsSwitchboardFragment : Fragment() {

    /**
     * Scoped to the activity, so sign-up fragments share one coordinator.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onboardingViewModel.navCoordinator.startSignUpFlow(this)
    }
}
