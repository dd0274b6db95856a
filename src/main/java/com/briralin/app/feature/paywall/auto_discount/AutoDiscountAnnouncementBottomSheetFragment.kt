/*
 * Shows a bottom sheet that announces an automatically applied discount on one subscription plan
 * and lets the user buy it or see all plans. Subscriptions from the activity-scoped
 * HybridPaywallViewModel are passed into this screen's own view model, which emits a promo code
 * and subscription pair. Each pair marks its subscription as selected in the shared model and
 * becomes an AutoDiscountAnnouncementInfo, which is turned into a header, a description and a
 * pricing card. A null pair, or info that is neither Monthly nor Annual, closes the sheet instead.
 */
package com.briralin.app.feature.paywall.auto_discount

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetAutoDiscountAnnouncementBinding
import com.briralin.app.feature.hybrid.paywall.HybridPaywallViewModel
import com.briralin.app.feature.hybrid.selection.HybridPlanSelectionContainer
import com.briralin.app.util.helper.PriceHelper
import com.briralin.core.experiment.feature_flags.AutoApply30DayPromoCodeExperiment
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AutoDiscountAnnouncementBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Binds to the view that onCreateView inflates, so it can only be read between onViewCreated
     * and the view's destruction.
     */
    private val binding by viewBinding(BottomSheetAutoDiscountAnnouncementBinding::bind)
    private val viewModel by viewModel<AutoDiscountAnnouncementViewModel>()
    /**
     * Scoped to the activity, so the selected subscription and purchase flow are shared with other
     * screens of that activity.
     */
    private val hybridPaywallViewModel by activityViewModel<HybridPaywallViewModel>()
    private val priceHelper by inject<PriceHelper>()

    data class UiData(val subscription: PaywallSubscription, val header: String, val description: String)

    /**
     * Uses the D30 text when the promo code matches the experiment variation, otherwise the
     * monthly template filled with introPrice.
     */
    private fun AutoDiscountAnnouncementInfo.Monthly.toUiData(): UiData =
        UiData(
            header = getHeader(),
            subscription = subscription,
            description = getD30DescriptionIfEligible()
                ?: getString(R.string.auto_discount_announcement_description_monthly, introPrice),
        )

    /**
     * Uses the same D30 fallback, but the annual template takes both introPrice and
     * discountPercentage.
     */
    private fun AutoDiscountAnnouncementInfo.Annual.toUiData(): UiData =
        UiData(
            header = getHeader(),
            subscription = subscription,
            description = getD30DescriptionIfEligible()
                ?: getString(
                    R.string.auto_discount_announcement_description_annual,
                    introPrice,
                    discountPercentage,
                ),
        )

    private fun AutoDiscountAnnouncementInfo.getD30DescriptionIfEligible(): String? =
        if (isD30PromoCode()) getString(R.string.auto_discount_announcement_description_d30) else null

    private fun AutoDiscountAnnouncementInfo.getHeader(): String =
        if (isD30PromoCode()) {
            getString(R.string.auto_discount_announcement_title_d30)
        } else {
            // The default header puts the emoji string and the title together through the
            // concatenation resource.
            getString(
                R.string.concatenate_two_strings_with_space,
                getString(R.string.emoji_tada),
                getString(R.string.auto_discount_announcement_title),
            )
        }

    private fun initListeners() {
        binding.claimOfferBtn.setSafeGuardOnClickListener {
            // The start is recorded with the source "auto_offer_prompt" before the purchase
            // begins. The purchase runs in the view's lifecycle scope, so it is cancelled if the
            // view is destroyed.
            hybridPaywallViewModel.onSubscriptionStarted(requireContext(), "auto_offer_prompt")
            viewLifecycleOwner.lifecycleScope.launch { hybridPaywallViewModel.purchaseSubscription() }
        }

        binding.viewAllPlansBtn.setSafeGuardOnClickListener {
            findNavController().navigateSafe(
                AutoDiscountAnnouncementBottomSheetFragmentDirections.actionAutoDiscountAnnouncementBottomSheetFragmentToHybridPlanSelectionFragment(),
            )
        }
    }

    private fun initObservers() {
        // The flow is only collected while the view lifecycle is at least STARTED, and each new
        // list goes to this screen's view model.
        hybridPaywallViewModel.subscriptions
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { viewModel.setSubscriptions(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.promoCodeAndSubscription
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { promoCodeAndSubscription ->
                promoCodeAndSubscription?.subscription?.let(hybridPaywallViewModel::setSelectedSubscription)
            }
            .map { promoCodeAndSubscription ->
                promoCodeAndSubscription?.let {
                    AutoDiscountAnnouncementInfo.create(
                        promoCode = it.promoCode,
                        subscription = it.subscription,
                    )
                }
            }
            .onEach { onReceiveInfo(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A D30 code is one whose promoCodeName equals the current variation of
     * AutoApply30DayPromoCodeExperiment.
     */
    private fun AutoDiscountAnnouncementInfo.isD30PromoCode(): Boolean =
        promoCodeName == AutoApply30DayPromoCodeExperiment.getVariation()

    private fun onReceiveInfo(info: AutoDiscountAnnouncementInfo?) {
        val data = when (info) {
            is AutoDiscountAnnouncementInfo.Monthly -> info.toUiData()
            is AutoDiscountAnnouncementInfo.Annual -> info.toUiData()
            else -> {
                // Dismissing while allowing state loss lets the sheet close even if its state has
                // already been saved. Returning here skips render.
                dismissAllowingStateLoss()
                return
            }
        }
        render(data)
    }

    private fun render(data: UiData) = with(binding) {
        titleTv.text = data.header
        descriptionTv.text = data.description
        // The pricing card gets a one-item list that holds only the discounted subscription.
        pricingCardContainer.setItems(listOf(data.subscription), priceHelper, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set in onCreate, before the dialog is built in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme_Rebrand)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The safe call skips setting the background if the dialog has no window.
            window?.setBackgroundDrawableResource(R.color.bottom_sheet_behind_color)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_auto_discount_announcement, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bottom system-inset padding keeps the buttons clear of the navigation bar.
        binding.root.applySystemWindowInsetsPadding(bottom = true)
        initListeners()
        initObservers()
    }
}
