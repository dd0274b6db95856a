/*
 * Shows a bottom-sheet upgrade offer that compares what the user's current monthly plan costs over
 * twelve months against the price of the target subscription from the navigation args, and starts
 * that purchase when the CTA is tapped. onViewCreated registers the observers and then asks the
 * hybrid paywall ViewModel to query product details for the user's current option and the monthly
 * tier 1 id. Each emission of purchased subscriptions is turned into a PriceData, which the
 * Compose content reads through a StateFlow. When the paywall ViewModel reports a successful
 * subscription, the sheet dismisses itself, and creating the view records in storage that the
 * prompt has been seen.
 */
package com.briralin.app.feature.hybrid.paywall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.briralin.app.R
import com.briralin.app.extensions.showGooglePlaySignInDialog
import com.briralin.app.extensions.isHybridPlanMonthly
import com.briralin.app.feature.paywall.PaywallViewModel
import com.briralin.app.util.helper.PriceHelper
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.manager.StorageManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HybridPromptUpgradeOfferFragment : BottomSheetDialogFragment() {

    // Shared ViewModel to access existing subscriptions
    private val hybridPaywallViewModel: HybridPaywallViewModel by activityViewModel()
    
    private val paywallViewModel: PaywallViewModel by activityViewModel()
    private val args: HybridPromptUpgradeOfferFragmentArgs by navArgs()
    private val userAccessor: UserAccessor by inject()
    private val priceHelper: PriceHelper by inject()
    private val dialogService by inject<DialogService>()
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()

    private val storageManager: StorageManager by inject()
    
    // Dynamic price strings from Google Billing
    data class PriceData(
        val titlePrice: String = "",
        val currentPlanYearlyPrice: String = "",
        val currentPlanMonthlyPrice: String = "",
        val specialYearlyPrice: String = ""
    )
    
    /**
     * Starts with every string empty, so the Compose content shows blank prices until a comparison
     * product is found; only setupObservers writes new values.
     */
    private val _priceData = MutableStateFlow(PriceData())
    private val priceData = _priceData.asStateFlow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogThemeLegacy)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Mark that we've shown this prompt
        storageManager.hasSeenUpgradeOfferPrompt.value = true
        
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so a recreated view gets a
            // fresh composition instead of one that outlives its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Recomposes the content whenever setupObservers publishes a new PriceData.
                val state by priceData.collectAsState()
                HybridPromptUpgradeOfferFragmentContent(
                    titlePrice = state.titlePrice,
                    currentPlanYearlyPrice = state.currentPlanYearlyPrice,
                    currentPlanMonthlyPrice = state.currentPlanMonthlyPrice,
                    specialYearlyPrice = state.specialYearlyPrice,
                    onCtaButtonClicked = ::onClickCta
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog
        // Opens the sheet fully expanded instead of at its peek height; the safe cast leaves the
        // state untouched if the dialog is not a BottomSheetDialog.
        dialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onClickCta() {
        // The sign-in dialog appears only when billing is unavailable while the network is up;
        // with no network, the code goes on to the purchase steps below.
        if (!hybridPaywallViewModel.isBillingAvailable() &&
            internetConnectionDetectionController.isNetworkAvailable()
        ) {
            showGooglePlaySignInDialog(dialogService) {
                openPlayStoreAccount()
            }
            return
        }
        // The offered product from the args becomes the selection before the start event, tagged
        // with the "upgrade_offer_prompt" source, and before the purchase call.
        hybridPaywallViewModel.setSelectedSubscription(args.subscription)
        hybridPaywallViewModel.onSubscriptionStarted(requireContext(), "upgrade_offer_prompt")
        // Launched in the view's lifecycle scope, so the purchase coroutine is cancelled if the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            hybridPaywallViewModel.purchaseSubscriptionOrUpgrade()
        }
    }

    private fun openPlayStoreAccount() {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account"))
        )
    }

    /**
     * Both observers are bound to viewLifecycleOwner, which exists only once the view is created,
     * so this must run from onViewCreated or later.
     */
    private fun setupObservers() {
        paywallViewModel.hasSuccessfullySubscribed.observe(viewLifecycleOwner) { hasSubscribed ->
            dismissOnSubscribed(hasSubscribed)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            hybridPaywallViewModel.existingPurchasedSubscriptions.collect { subscriptions ->
                val serverOptionId = userAccessor.getUser()?.inAppPurchaseOption
                // Picks the comparison product in this order: the server's option id, then any id
                // accepted by isHybridPlanMonthly, then the monthly tier 1 id; if none match,
                // PriceData keeps its previous value.
                val yearlyProduct = subscriptions.find { it.id == serverOptionId }
                    ?: subscriptions.find { it.id.isHybridPlanMonthly() }
                    ?: subscriptions.find { it.id == "com.briralin.hybrid_monthly_tier_1" }
                val targetYearly = args.subscription
                if (yearlyProduct != null) {
                    // Its price is treated as monthly. For example, a priceAmount of 10 gives a
                    // rawCurrent of 120; a target intro amount of 60 makes targetPayable 60 and
                    // the discount 60, which becomes the title.
                    val rawCurrent = yearlyProduct.priceAmount * 12
                    val targetPayable = if (targetYearly.hasIntroductoryPrice()) targetYearly.introductoryPriceAmount else targetYearly.priceAmount
                    val discount = rawCurrent - targetPayable

                    // Target currency context for consistent presentation
                    val rawFormat = targetYearly.introductoryPrice.ifBlank { targetYearly.price }

                    // Format strings using priceHelper
                    val modernizedCurrentYearly = priceHelper.formatLikeGooglePrice(
                        priceHelper.formatPrice(rawCurrent.toDouble()),
                        rawFormat
                    )
                    // The monthly figure is shown as the product's own price string, without
                    // reformatting.
                    val modernizedCurrentMonthlyText = yearlyProduct.price
                    val modernizedDiscount = priceHelper.formatLikeGooglePrice(
                        priceHelper.formatPrice(discount.toDouble()),
                        rawFormat
                    )
                    // Follows the same intro-or-regular choice as targetPayable, so the shown
                    // one-time price matches the amount used for the discount.
                    val modernizedTargetOneTime = if (targetYearly.hasIntroductoryPrice()) targetYearly.introductoryPrice else targetYearly.price

                    _priceData.value = PriceData(
                        titlePrice = modernizedDiscount,
                        currentPlanYearlyPrice = modernizedCurrentYearly,
                        currentPlanMonthlyPrice = modernizedCurrentMonthlyText,
                        specialYearlyPrice = modernizedTargetOneTime
                    )
                }
            }
        }
    }

    private fun dismissOnSubscribed(hasSubscribed: Boolean) {
        if (hasSubscribed) {
            // Only a true value dismisses; false emissions leave the sheet open.
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemWindowInsetsPadding(bottom = true, left = true, right = true)
        // Observers are registered before the product query is issued.
        setupObservers()
        
        // Fetch details for current plan
        // Ensure all plans are loaded to find the Monthly plan for comparison
        val subscriptionsIds = mutableListOf<String>()
        val currentOptionId = userAccessor.getUser()?.inAppPurchaseOption
        // Only a current option id longer than three characters is queried.
        if (currentOptionId != null && currentOptionId.length > 3) {
            subscriptionsIds.add(currentOptionId)
        }
        
        // Always include the monthly tier 1 ID
        if (!subscriptionsIds.contains("com.briralin.hybrid_monthly_tier_1")) {
            subscriptionsIds.add("com.briralin.hybrid_monthly_tier_1")
        }
        hybridPaywallViewModel.queryProducts(subscriptionsIds.toList())
    }

}
