/*
 * Shows a retry screen for a partnership promo code that failed, re-submitting the code held in
 * the shared activity-scoped paywall view model and routing by the outcome. onCreate asks the view
 * model to load arguments under a fixed key, and onViewCreated waits until those arguments arrive
 * (or restarts the activity when they are null) before wiring clicks and observers. A retry either
 * fetches or validates the code depending on eligibility. Success pops this screen and opens the
 * free subscription, while errors either show a dialog or return to the paywall offer with an
 * error text.
 */
package com.briralin.app.feature.paywall.partnerships

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentPartnershipTryAgainBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.paywall.PaywallViewModel
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.data.network.exception.PromoCodeWasUsedException
import com.briralin.model.arguments.splash.PartnershipTryAgainArguments
import com.briralin.model.arguments.splash.SplashArguments
import com.briralin.model.paywall.Code
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.extension.viewBinding
import com.briralin.util.navigation.PaywallNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PartnershipTryAgainFragment : Fragment(R.layout.fragment_partnership_try_again) {
    private val binding by viewBinding(FragmentPartnershipTryAgainBinding::bind)

    private val paywallViewModel: PaywallViewModel by activityViewModel()

    private val dialogService: DialogService by inject()

    private var paywallNavigator: PaywallNavigation? = null

    /**
     * Recomputed on each access; it is null when the arguments are not
     * PartnershipTryAgainArguments, and then tapping retry does nothing.
     */
    private val code: Code?
        get() {
            val arguments = paywallViewModel.arguments.value
            val partnershipTryAgainArguments = arguments as? PartnershipTryAgainArguments
            return partnershipTryAgainArguments?.code
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null if the host activity does not implement PaywallNavigation, and the navigator
        // calls below are then skipped.
        paywallNavigator = context as? PaywallNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paywallViewModel.getArguments("Id_Partnership_Try_Again_Arguments")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are attached only once arguments are present, so the code getter
        // has arguments to read when retry is tapped.
        paywallViewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) { _: SplashArguments ->
            setUpListeners()
            setUpObservers()
        }
    }

    private fun setUpListeners() {
        with(binding) {
            goBackActionTv.setOnClickListener {
                findNavController().navigateUp()
            }

            retryActionTv.setOnClickListener {
                code?.let {
                    // Eligible Plus users get the code through getPromoCode, and everyone else
                    // goes through validatePromoCode.
                    if (paywallViewModel.isPlusUserEligibleForPromo()) {
                        paywallViewModel.getPromoCode(it)
                    } else {
                        paywallViewModel.validatePromoCode(it)
                    }
                }
            }
        }
    }

    private fun setUpObservers() {
        paywallViewModel.promoCodeSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                // This screen is popped first, then the host opens the free subscription.
                findNavController().navigateUp()
                paywallNavigator?.navigateToFreeSubscription()
            }
        }

        paywallViewModel.error.observe(viewLifecycleOwner) { exception ->
            exception?.let {
                // A used-code error shows a dialog whatever the role; other errors show the
                // already-subscribed dialog only for PLUS users and otherwise return to the offer
                // with an invalid-code message.
                if (it is PromoCodeWasUsedException) {
                    showErrorDialog(R.string.info_already_briralin_free, R.string.promo_code_used_already)
                } else {
                    if (paywallViewModel.getUserRole() == UserRoleUIState.PLUS) {
                        showErrorDialog(R.string.info_already_briralin_free, R.string.already_subscribed)
                    } else {
                        findNavController().navigateUp()
                        paywallNavigator?.navigateToPaywallOffer(
                            errorInfo = getString(R.string.invalid_promo_code)
                        )
                    }
                }
            }
        }
    }

    private fun showErrorDialog(@StringRes title: Int, @StringRes error: Int) {
        // The error resource is passed before the title, and the dialog's callback navigates up,
        // so each error dialog ends by leaving this screen.
        dialogService.showInvalidDialog(requireContext(), error, title) {
            findNavController().navigateUp()
        }
    }
}
