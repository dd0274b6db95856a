/*
 * Shows a Compose prompt with three actions: go back, open the feedback sheet, or rate the app.
 * onCreateView builds a ComposeView that hands three lambdas to SoftPromptContent, and each lambda
 * calls a companion function with this fragment. The rate and feedback paths first mark the user
 * as reviewed through RateAppService. Rating then shows the rating dialog and pops back, while
 * feedback navigates to the bottom sheet.
 */
package com.briralin.app.feature.soft_prompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.extensions.navigateBackSafe
import com.briralin.app.util.service.RateAppService
import com.briralin.core_ui.navigation.navigateSafe
import org.koin.android.ext.android.inject

class SoftPromptReviewFragment : Fragment() {

    /**
     * Koin resolves this lazily, on first access from one of the companion actions.
     */
    private val rateAppService: RateAppService by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition with the view's lifecycle rather than the fragment's, so a
        // recreated view starts with a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            renderContent(fragment = this@SoftPromptReviewFragment)
        }
    }

    @Composable
    private fun renderContent(fragment: SoftPromptReviewFragment) {
        SoftPromptContent(
            { navigateBack(fragment) },
            { openFeedbackSheet(fragment) },
            { rateAppAndExit(fragment) }
        )
    }

    companion object {
        @JvmStatic
        fun navigateBack(fragment: SoftPromptReviewFragment) {
            fragment.navigateBackSafe()
        }

        @JvmStatic
        fun rateAppAndExit(fragment: SoftPromptReviewFragment) {
            fragment.rateAppService.markUserHasReviewed()
            // requireActivity throws if the fragment is no longer attached when the user taps
            // rate.
            fragment.rateAppService.showRateAppDialog(fragment.requireActivity())
            fragment.navigateBackSafe()
        }

        @JvmStatic
        fun openFeedbackSheet(fragment: SoftPromptReviewFragment) {
            fragment.rateAppService.markUserHasReviewed()
            fragment.findNavController().navigateSafe(
                SoftPromptReviewFragmentDirections
                    .actionSoftPromptReviewFragmentToSoftPromptFeedbackBottomSheetDialog()
            )
        }
    }
}
