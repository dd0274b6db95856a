/*
 * Shows the screen for a user whose sponsorship has ended and offers one promo plan to buy or a
 * waitlist to join. When the view is created it wires the buttons, starts the collectors, records
 * that the screen was seen, clears a storage flag and asks the view model to apply a promo code.
 * Plan data goes in a loop: viewModel.subscriptionPlan feeds queryProducts on the shared paywall
 * view model, its subscriptionsIncludingUsedDiscounts come back through setSubscriptions, and
 * sponsorshipEndedPromoSubscription then fills the plan card and the claim button. A successful
 * purchase, reported by the activity-scoped paywallViewModel, opens the success screen, and a
 * successful waitlist join hides its button and opens a bottom sheet.
 */
package com.briralin.app.feature.hybrid.sponsorship

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.briralin.app.R
import com.briralin.app.databinding.FragmentHybridSponsorshipEndedBinding
import com.briralin.app.extensions.navigateBackSafe
import com.briralin.app.feature.hybrid.paywall.HybridPaywallViewModel
import com.briralin.app.feature.paywall.PaywallViewModel
import com.briralin.app.util.helper.PriceHelper
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.usecase.hybrid.GetHybridSponsorshipScreens
import com.briralin.domain.usecase.hybrid.SetHybridSponsorshipScreens
import com.briralin.util.extension.findNavControllerSafe
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.AnnouncementService
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HybridSponsorshipEndedFragment : Fragment(R.layout.fragment_hybrid_sponsorship_ended) {
    private val binding by viewBinding(FragmentHybridSponsorshipEndedBinding::bind)
    private val args: HybridSponsorshipEndedFragmentArgs by navArgs()
    private val viewModel: HybridSponsorshipEndedViewModel by viewModel()
    /**
     * Both paywall view models come from activityViewModel, so this fragment shares each instance
     * with the host activity and its other fragments.
     */
    private val hybridPaywallViewModel: HybridPaywallViewModel by activityViewModel()
    private val paywallViewModel: PaywallViewModel by activityViewModel()
    private val priceHelper: PriceHelper by inject()
    private val announcementService: AnnouncementService by inject()
    private val storageManager: StorageManager by inject()
    private val getHybridSponsorshipScreens: GetHybridSponsorshipScreens by inject()
    private val setHybridSponsorshipScreens: SetHybridSponsorshipScreens by inject()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyNavAndStatusBarInsets(navigationBars = false)

        initListeners()
        initObservers()
        // This runs on every view creation, including after a configuration change, so the seen
        // record and the flag below are written again each time.
        setHybridSponsorshipEndedScreenSeen(args.isFromPaywallIntercept)
        storageManager.shouldUserBeAbleToSeeSponsorshipEndedScreen.value = false
        viewModel.autoApplyPromoCode()
    }

    private fun initListeners() {
        binding.sponsorshipEndedBackAction.setSafeGuardOnClickListener { onBackClicked(it) }
        binding.sponsorshipEndedWaitlistCta.setSafeGuardOnClickListener { onJoinWaitlistClicked(it) }
    }

    private fun initObservers() {
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, so errors
        // are not shown while the screen is in the background.
        hybridPaywallViewModel.errorMessage.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            announcementService.showError(requireActivity(), it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.daysUserWasSponsored
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // The number of sponsored days fills the format argument of the description
                // string.
                binding.sponsorshipEndedDescription.text =
                    getString(R.string.hybrid_sponsorship_ended_description, it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.subscriptionPlan
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // The plan is wrapped as a one-element list. The queried products come back
                // through subscriptionsIncludingUsedDiscounts below, which feeds setSubscriptions
                // on this fragment's view model.
                hybridPaywallViewModel.queryProducts(listOf(it))
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        hybridPaywallViewModel.subscriptionsIncludingUsedDiscounts
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { subscriptions ->
                viewModel.setSubscriptions(subscriptions)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Each emission rebinds the plan card and the claim listener, so the claim button always
        // buys the most recently emitted subscription.
        viewModel.sponsorshipEndedPromoSubscription
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { subscription ->
                onReceiveSubscription(subscription)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        hybridPaywallViewModel.joinWaitlistSuccess
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { onSuccess ->
                updateWaitlistStatus(onSuccess)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Any error in fetching the sponsorship summary leaves the screen at once.
        viewModel.fetchSponsorshipSummaryError
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                navigateBackSafe()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // LiveData gives its current value to a new observer, so if true is already set when the
        // view is created, the success screen opens right away.
        paywallViewModel.hasSuccessfullySubscribed.observe(viewLifecycleOwner) { onSuccess ->
            if (onSuccess) {
                navigateToSubscriptionSuccessScreen()
            }
        }
    }

    private fun navigateToSubscriptionSuccessScreen() =
        findNavControllerSafe {
            it.navigateSafe(
                HybridSponsorshipEndedFragmentDirections.actionHybridSponsorshipEndedFragmentToHybridSubscriptionSuccessFragment(
                    isFromSponsorship = true,
                ),
            )
        }

    private fun onJoinWaitlistClicked(view: View) {
        // The paywall flag is cleared before the join request starts, whether or not the join
        // succeeds.
        storageManager.shouldUserBeAbleToSeeSponsorshipEndedScreenInPaywall.value = false
        hybridPaywallViewModel.joinHybridWaitlist()
    }

    private fun onBackClicked(view: View) {
        navigateBackSafe()
    }

    private fun showWaitlistBottomSheetDialog() =
        findNavControllerSafe {
            it.navigateSafe(HybridSponsorshipEndedFragmentDirections.actionHybridSponsorshipEndedFragmentToHybridWaitlistBottomSheetDialog())
        }

    private fun setHybridSponsorshipEndedScreenSeen(isFromPaywall: Boolean) {
        // This uses the fragment's lifecycleScope rather than the view's, so the write is not
        // cancelled when only the view is destroyed.
        lifecycleScope.launch {
            try {
                val hybridSponsorshipScreens = getHybridSponsorshipScreens()
                val updatedSponsorshipScreens =
                    hybridSponsorshipScreens.copy(
                        sponsorshipEndScreenDate = OffsetDateTime.now(),
                        location = if (isFromPaywall) "paywall" else null,
                    )

                setHybridSponsorshipScreens(updatedSponsorshipScreens)
            } catch (e: Exception) {
                // Failures are ignored.
            }
        }
    }

    private fun onClaimSubscriptionClicked(
        subscription: PaywallSubscription,
        view: View,
    ) {
        // purchaseSubscription takes no subscription argument, so the plan must be selected before
        // the start event and the purchase.
        hybridPaywallViewModel.setSelectedSubscription(subscription)

        hybridPaywallViewModel.onSubscriptionStarted(
            requireContext(),
            "sponsorship_end",
        )

        // The purchase runs in the view's scope, so it is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            hybridPaywallViewModel.purchaseSubscription()
        }
    }

    private fun onReceiveSubscription(subscription: PaywallSubscription) {
        // The card gets just this one subscription with no selected id, and the term label comes
        // from a string resource.
        binding.sponsorshipEndedPlanCardContainer.setItems(
            subscriptions = listOf(subscription),
            priceHelper = priceHelper,
            selectedId = null,
            term = getString(R.string.hybrid_sponsorship_ended_term),
        )
        binding.sponsorshipEndedClaimCta.setSafeGuardOnClickListener {
            onClaimSubscriptionClicked(subscription, it)
        }
    }

    private fun updateWaitlistStatus(onSuccess: Boolean) {
        // The waitlist button is hidden after a successful join and shown again if the result is
        // false.
        binding.sponsorshipEndedWaitlistCta.isVisible = !onSuccess

        if (onSuccess) {
            showWaitlistBottomSheetDialog()
        }
    }
}
