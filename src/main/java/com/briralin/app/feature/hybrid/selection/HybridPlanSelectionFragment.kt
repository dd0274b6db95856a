/*
 * Drives the hybrid paywall plan selection screen by filling in hooks of a base fragment that
 * supplies viewModel, paywallViewModel and priceHelper. onViewCreated runs initUi, initListeners
 * and initObservers in that order. Once upgradeFromExistingSubscription emits a non-null current
 * plan, the observers switch the screen into upgrade mode and keep the bottom link's fine print in
 * step with the selected card. The base class calls the overrides to refresh the CTA, cards and
 * promo banner and to pick navigation targets. The bottom link is shared: it is the promo code
 * entry normally and becomes price fine print during an upgrade.
 */
package com.briralin.app.feature.hybrid.selection

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.viewbinding.ViewBinding
import com.briralin.app.R
import com.briralin.app.databinding.FragmentHybridPlanSelectionBinding
import com.briralin.app.extensions.isAnnualFamilyPlan
import com.briralin.app.extensions.isHybridPlanMonthly
import com.briralin.app.extensions.toHybridPlanSelectionTrialLabel
import com.briralin.app.feature.hybrid.family_plan.HybridFamilyPlanDetailsBottomSheetDialogFragment
import com.briralin.core.experiment.feature_flags.HybridPromoCodeFeatureFlag
import com.briralin.core_ui.common_ui.extensions.colorSubstring
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.underline
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.model.paywall.PromoCode
import com.briralin.util.extension.color
import com.briralin.util.extension.viewBinding
import com.briralin.util.navigation.PaywallNavigation
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HybridPlanSelectionFragment :
    BaseHybridPlanSelectionFragment(R.layout.fragment_hybrid_plan_selection) {

    /**
     * Bound to the fragment's view, so it is only usable while that view exists.
     */
    private val binding by viewBinding(FragmentHybridPlanSelectionBinding::bind)
    /**
     * Set in onAttach and stays null when the host activity is not a PaywallNavigation, in which
     * case the promo link click does nothing.
     */
    private var paywallNavigator: PaywallNavigation? = null

    /**
     * CTA label for a subscription: a free trial label when it has a trial period,
     * the promo code label when it only has an introductory price, otherwise the default label.
     */
    private fun getDefaultCtaText(subscription: PaywallSubscription): String =
        if (subscription.hasTrialPeriod()) {
            // The trial check comes first, so a subscription with both a trial and an introductory
            // price gets the trial label.
            getString(
                R.string.hybrid_plan_selection_free_trial_cta,
                subscription.trialPeriod?.toHybridPlanSelectionTrialLabel(requireContext())
            )
        } else if (subscription.hasIntroductoryPriceWithNoTrialPeriod()) {
            getString(R.string.hybrid_promo_code_redeem_applied_code_cta)
        } else {
            getString(R.string.hybrid_plan_selection_default_cta)
        }

    fun initUi() {
        // With the promo flag off, the promo code entry point is hidden.
        if (!HybridPromoCodeFeatureFlag.isEnabled()) {
            binding.planSelectionBottomLink.gone()
        }

        // Colors only the brand-name substring inside the title text with the brand color.
        val title = SpannableString(requireContext().getString(R.string.hybrid_unlock_content_title))
            .colorSubstring(
                requireContext().getString(R.string.briralin_plus),
                requireContext().color(R.color.TextContent_Brand),
            )
        binding.titleTv.text = title
        binding.planSelectionBottomLink.underline()
    }

    fun initListeners() {
        binding.planSelectionBottomLink.setSafeGuardOnClickListener {
            paywallNavigator?.navigateToPromoCode()
        }
    }

    /**
     * Collection runs only while the view lifecycle is at least STARTED and is cancelled with the
     * view; each non-null current plan re-applies the upgrade UI.
     */
    private fun initObservers() {
        viewModel.upgradeFromExistingSubscription
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filterNotNull()
            .onEach(::onReceiveUpgradeFromExistingSubscription)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Emits only after both flows have produced a non-null value, then again on each change of
        // either, so the fine print follows card switches only in upgrade mode.
        combine(
            viewModel.upgradeFromExistingSubscription.filterNotNull(),
            viewModel.selectedSubscription.filterNotNull(),
        ) { _, selectedSubscription ->
            selectedSubscription
        }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::updateUpgradePriceFinePrint)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Only an annual family plan link opens the details sheet; links on other plans are ignored.
     */
    private fun onClickSubscriptionLink(subscription: PaywallSubscription) {
        if (subscription.isAnnualFamilyPlan()) {
            HybridFamilyPlanDetailsBottomSheetDialogFragment.show(childFragmentManager)
        }
    }

    /**
     * Replaces the title set in initUi, because the observers are started after initUi.
     */
    private fun onReceiveUpgradeFromExistingSubscription(currentSubscription: PaywallSubscription) {
        val plusString = requireContext().getString(R.string.briralin_plus)
        binding.titleTv.text = SpannableString(
            getString(R.string.hybrid_plan_selection_upgrade_title),
        )
            .colorSubstring(plusString, requireContext().color(R.color.TextContent_Brand))

        // upgrade-specific UI updates.
        binding.plusBenefitsView.gone()
        binding.planSelectionCurrentSubscriptionContainer.visible()
        // Any plan that is not the monthly hybrid plan is labelled annual.
        binding.planSelectionCurrentSubscriptionName.text = if (currentSubscription.isHybridPlanMonthly()) {
            getString(R.string.hybrid_plan_selection_upgrade_current_subscription_type_monthly)
        } else {
            getString(R.string.hybrid_plan_selection_upgrade_current_subscription_type_annual)
        }
        binding.planSelectionCurrentSubscriptionPrice.text = currentSubscription.price
        binding.planSelectionUpgradeSubtitle.visible()

        binding.planSelectionRefundDescriptionContainer.visible()
        binding.disclaimerTv.text = getString(R.string.hybrid_plan_selection_upgrade_renewal_disclaimer)
    }

    /**
     *  Fine print for upgrade prices should reflect the new subscription,
     *  along with introductory pricing, if applicable.
     */
    private fun updateUpgradePriceFinePrint(selectedSubscription: PaywallSubscription) {
        // Shown here regardless of the promo flag, since in upgrade mode the link carries fine
        // print rather than the promo entry.
        binding.planSelectionBottomLink.apply {
            visible()
            // With an introductory price, both the intro price and the regular price fill the
            // disclaimer; otherwise only the yearly renewal price is shown.
            text = if (selectedSubscription.hasIntroductoryPrice()) {
                getString(
                    R.string.hybrid_paywall_price_disclaimer_intro_annual,
                    selectedSubscription.introductoryPrice,
                    selectedSubscription.price,
                )
            } else {
                getString(R.string.renews_at_per_year, selectedSubscription.price)
            }

            // Drops the listener set in initListeners, so tapping the fine print no longer opens
            // the promo code screen.
            setOnClickListener(null)
        }
    }

    /**
     * Without an upgrade, the CTA shows the trial, promo or default label with the diamond icon;
     * during an upgrade it shows the upgrade label and the icon is removed.
     */
    override fun updateCtaButton(
        selectedSubscription: PaywallSubscription,
        upgradeFromExistingSubscription: PaywallSubscription?,
    ) {
        // Update CTA button based on trial and upgrade status
        binding.ctaBtn.apply {
            if (upgradeFromExistingSubscription == null) {
                text = getDefaultCtaText(selectedSubscription)
                setIconResource(R.drawable.bic_diamond_sponsor)
            } else {
                text = getString(R.string.hybrid_plan_selection_upgrade_cta)
                icon = null
            }
        }
    }

    override fun clearSelectedCard() {
        // Clearing the shared selection makes the next setSubscriptionCards call pass a null id,
        // so no card is preselected.
        paywallViewModel.selectedHybridSubscription = null
    }

    override fun showAppliedPromoCode(promoCode: PromoCode?) {
        binding.cardsContainer
        // The banner is visible only when a code exists; a missing code is passed as an empty
        // string.
        binding.hybridPlanSelectionCodeAppliedBanner.apply {
            isVisible = promoCode != null
            this.setPromoCode(promoCode?.code?.value.orEmpty())
        }
        // The link offers to replace an applied code, or to enter one when none is applied.
        binding.planSelectionBottomLink.text = if (promoCode != null) {
            getString(R.string.hybrid_promo_code_replace_applied_code_cta)
        } else {
            getString(R.string.plus_offer_promo_code)
        }
        binding.planSelectionBottomLink.underline()
    }

    override fun setSubscriptionCards(subscriptions: List<PaywallSubscription>) {
        binding.cardsContainer.apply {
            // Preselects the card whose id matches the shared paywall selection, and routes
            // subscription-link taps to onClickSubscriptionLink.
            setItems(
                subscriptions,
                priceHelper,
                paywallViewModel.selectedHybridSubscription?.id,
                ::onClickSubscriptionLink,
            )
            // The tapped card's index goes to the view model, which feeds selectedSubscription
            // and, during upgrades, the fine print.
            onCardSelected = { index -> viewModel.setSelectedSubscription(index) }
        }
    }

    override fun navDirectionsWebView(): NavDirections = HybridPlanSelectionFragmentDirections
        .actionHybridPlanSelectionFragmentToWebViewFragment()

    override fun navDirectionsSuccessScreen(): NavDirections {
        // Only a newly purchased annual family plan leads to the family success screen; a null
        // purchase or any other plan goes to the generic one.
        return if (viewModel.newlyPurchasedSubscription.value?.isAnnualFamilyPlan() == true) {
            HybridPlanSelectionFragmentDirections.actionHybridPlanSelectionFragmentToHybridFamilyPlanSubscriptionSuccessFragment()
        } else {
            HybridPlanSelectionFragmentDirections.actionHybridPlanSelectionFragmentToHybridSubscriptionSuccessFragment()
        }
    }

    /**
     * Hands the base class this screen's binding.
     */
    override fun planSelectionViewBinding(): ViewBinding = binding

    override val ctaButton: Button
        get() = binding.ctaBtn

    override val backButton: ImageView
        get() = binding.backIv

    override val legalTextView: TextView
        get() = binding.legalTv

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast leaves the navigator null instead of throwing when the activity does not
        // implement PaywallNavigation.
        paywallNavigator = activity as? PaywallNavigation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi must run before initObservers so that the upgrade title and fine print can
        // overwrite the defaults it sets.
        initUi()
        initListeners()
        initObservers()
    }
}
