/*
 * Shows the 21-day challenge announcement and marks it as seen each time its view is created. Back
 * press, the dismiss button and the call-to-action button all leave through the same
 * up-navigation. Accepting first sends a button-tap analytics event. It then queues a pending
 * command on the activity-scoped TodayViewModel before navigating up.
 */
package com.briralin.app.feature.dailyworship.goal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentTwentyOneDayChallengeAnnouncementScreenBinding
import com.briralin.app.feature.home.PendingTodayFragmentUICommand
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.events.ButtonTapEvent
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.navigation.navigateUpSafe
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TwentyOneDayChallengeAnnouncementScreenFragment : Fragment(R.layout.fragment_twenty_one_day_challenge_announcement_screen) {

    companion object {
        /**
         * The view model passes this key to storage when it records that the announcement was
         * seen.
         */
        const val CURRENT_ANNOUNCEMENT_KEY = "twenty-one-day-challenge"
    }

    private val binding by viewBinding(FragmentTwentyOneDayChallengeAnnouncementScreenBinding::bind)
    private val viewModel: TwentyOneDayChallengeViewModel by viewModel()
    /**
     * This is scoped to the activity, so the command registered here outlives this fragment and is
     * shared with other fragments of the same activity.
     */
    private val todayViewModel: TodayViewModel by activityViewModel()
    private val analyticsService: AnalyticsService by inject()
    private val dialogService: DialogService by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()

        // This runs on every view creation, including recreation, so the seen flag may be written
        // more than once.
        viewModel.onAnnouncementSeen()
    }

    private fun initListeners() {
        // The system back press goes through navigateBack, so it behaves exactly like the dismiss
        // button.
        addOnBackPressedCallback {
            navigateBack()
        }

        binding.dismissBtn.setSafeGuardOnClickListener {
            navigateBack()
        }

        binding.ctaBtn.setSafeGuardOnClickListener {
            analyticsService.sendCustomEvent(
                ButtonTapEvent(
                    featureName = "21_day_challenge",
                    buttonTitle = "challenge_accepted",
                    screenName = "announcement_screen"
                )
            )

            // The command is registered before navigateBack so it is already queued when this
            // fragment leaves.
            todayViewModel.registerPendingTodayFragmentUICommand(
                PendingTodayFragmentUICommand.TwentyOneDayChallengeAcceptance(dialogService),
            )

            navigateBack()
        }
    }

    private fun navigateBack() {
        findNavController().navigateUpSafe()
    }
}
