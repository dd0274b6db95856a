/*
 * Runs a hybrid paywall plan-selection screen. Subclasses supply the layout, the buttons and the
 * card rendering, and this base class connects them to two view models scoped to the activity.
 * Four subscription flows are combined, so any change redraws the cards, the CTA and the promo
 * code, and passes the selected plan to PaywallViewModel. The CTA starts a purchase, and a
 * successful subscription sends fragment results and then navigates to the success screen. Links
 * in the legal text open the Play Store or a web view, and a sign-in dialog appears when billing
 * is unavailable while the network is up.
 */
package com.briralin.app.feature.hybrid.selection

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.briralin.app.R
import com.briralin.app.extensions.showGooglePlaySignInDialog
import com.briralin.app.feature.hybrid.paywall.HybridPaywallViewModel
import com.briralin.app.feature.paywall.PaywallViewModel
import com.briralin.app.util.Constants
import com.briralin.app.util.helper.PriceHelper
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.util.getSpannedTextWithLinks
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.model.paywall.PromoCode
import com.briralin.domain.model.paywall.hasSubscriptionForPromoCode
import com.briralin.model.arguments.profile.WebViewArguments
import com.briralin.model.arguments.splash.PaywallOfferArguments
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.service.LanguageService
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

abstract class BaseHybridPlanSelectionFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    /**
     * Both view models are obtained through activityViewModel, so their state is shared with other
     * fragments hosted by the same activity.
     */
    val viewModel: HybridPaywallViewModel by activityViewModel()
    val paywallViewModel: PaywallViewModel by activityViewModel()
    private val dialogService: DialogService by inject()
    val priceHelper: PriceHelper by inject()
    private val languageService: LanguageService by inject()
    /**
     * This is resolved lazily on first use and stays null if the fragment has no activity at that
     * moment. It is the activity-level controller, separate from the fragment's own
     * findNavController.
     */
    private val activityNavController: NavController? by lazy {
        activity?.findNavController(R.id.nav_host_fragment)
    }
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()

    abstract val ctaButton: Button
    abstract val backButton: ImageView
    abstract val legalTextView: TextView

    abstract fun navDirectionsSuccessScreen(): NavDirections
    abstract fun navDirectionsWebView(): NavDirections
    abstract fun planSelectionViewBinding(): ViewBinding

    abstract fun setSubscriptionCards(subscriptions: List<PaywallSubscription>)
    abstract fun clearSelectedCard()
    abstract fun showAppliedPromoCode(promoCode: PromoCode?)
    abstract fun updateCtaButton(selectedSubscription: PaywallSubscription, upgradeFromExistingSubscription: PaywallSubscription?)

    /**
     * Observers are registered before the listeners and the legal text are set up, and the billing
     * check runs last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        planSelectionViewBinding().root.applyNavAndStatusBarInsets()
        initObservers()
        initListeners()
        initLegalText()
        checkBillingServiceAvailability()
    }

    override fun onStart() {
        super.onStart()
        viewModel.sendScreenView("plan_selection", "paywall")
    }

    private fun checkBillingServiceAvailability() {
        // The dialog appears only when billing is unavailable and a network connection exists, so
        // an offline device gets no prompt.
        if (!viewModel.isBillingAvailable() && internetConnectionDetectionController.isNetworkAvailable()) {
            showSignInDialog()
        }
    }

    private fun initObservers() {
        // Each emitted value is a navigation action to run
        viewModel.navigateAway.observe(viewLifecycleOwner) { navigate ->
            navigate()
        }
        // combine emits nothing until all four flows have emitted at least once. After that, it
        // emits again whenever any one of them changes.
        val combinedFlow = combine(
            viewModel.subscriptions,
            viewModel.selectedSubscription,
            viewModel.appliedPromoCode,
            viewModel.upgradeFromExistingSubscription,
            ::CombinedSubscriptionData,
        )
        // flowWithLifecycle stops collecting when the view lifecycle drops below STARTED and
        // collects again when it returns, which re-renders the latest combined values.
        combinedFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { (subscriptions, selectedSubscription, appliedPromoCode, currentSubscription) ->
                clearSelectedCard()
                // Each emission first clears the card selection, then updates the CTA and forwards
                // the plan, and finally redraws the cards.
                setSelectedSubscription(selectedSubscription, appliedPromoCode, currentSubscription)
                setSubscriptionCards(subscriptions)
                // The promo code is shown only when one of the listed subscriptions matches it.
                // Otherwise null is passed to showAppliedPromoCode.
                val promoCodeToShow = appliedPromoCode.takeIf { subscriptions.hasSubscriptionForPromoCode(it) }
                showAppliedPromoCode(promoCodeToShow)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Only a true value triggers anything; false emissions are ignored.
        paywallViewModel.hasSuccessfullySubscribed.observe(viewLifecycleOwner) { wasSuccessful: Boolean ->
            if (wasSuccessful) {
                sendSuccessfullySubscribedResult()
                navigateToSubscriptionSuccessScreen()
            }
        }
    }

    private fun navigateToSubscriptionSuccessScreen() {
        findNavController().navigate(navDirectionsSuccessScreen())
    }

    private fun sendSuccessfullySubscribedResult() {
        // When the arguments are not PaywallOfferArguments, this is null, so the unlock type in
        // the bundle is null and no tagged result is sent.
        val arguments = paywallViewModel.arguments.value as? PaywallOfferArguments

        val bundle = bundleOf(
            "wasSubscribeSuccessful" to true,
            "KEY_UNLOCK_TYPE" to arguments?.contentType
        )

        setFragmentResult("paywallOfferRequestKey", bundle)

        // The same bundle is also sent under a key with the tag appended. For example, the tag
        // "home" produces the key "paywallOfferRequestKeyhome".
        arguments?.currentDestinationTag?.let {
            setFragmentResult("paywallOfferRequestKey$it", bundle)
        }
    }

    private fun setSelectedSubscription(
        selectedSubscription: PaywallSubscription?,
        appliedPromoCode: PromoCode?,
        currentSubscription: PaywallSubscription?,
    ) {
        // With no selected plan, the CTA is not updated and nothing is forwarded to the paywall
        // view model.
        selectedSubscription ?: return
        updateCtaButton(selectedSubscription, currentSubscription)
        paywallViewModel.setHybridSubscription(selectedSubscription, "plan_selection", appliedPromoCode)
    }

    @SuppressLint("StringFormatMatches")
    private fun initLegalText() {
        // The keys are resource ids that identify which link was clicked. The values are the
        // visible link texts, which fill the format placeholders in map order: restore, then
        // terms, then privacy.
        val textIdToLink = mapOf(
            R.string.plus_restore_purchase to getString(R.string.plus_restore_purchase),
            R.string.legal_terms to getString(R.string.legal_terms),
            R.string.legal_privacy to getString(R.string.legal_privacy),
        )
        val legalText = getString(R.string.hybrid_paywall_legal_text, *textIdToLink.values.toTypedArray())
        val spannedLegalText = getSpannedTextWithLinks(legalText, textIdToLink, ::onLegalLinkClick)

        with(legalTextView) {
            movementMethod = LinkMovementMethod.getInstance()
            text = spannedLegalText
        }
    }

    private fun initListeners() {
        backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        // onSubscriptionStarted runs synchronously before the purchase coroutine. That coroutine
        // belongs to the view lifecycle scope and is cancelled when the view is destroyed.
        ctaButton.setOnClickListener {
            viewModel.onSubscriptionStarted(requireContext(), "plan_selection")

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.purchaseSubscriptionOrUpgrade()
            }
        }
    }

    /**
     * Only the three ids registered in initLegalText are handled, and any other id throws.
     */
    private fun onLegalLinkClick(id: Int) {
        when (id) {
            R.string.plus_restore_purchase -> navigateToUri(
                uri = "https://play.google.com/store/account/subscriptions",
                shouldCloseFragment = false,
            )

            R.string.legal_terms -> {
                val screenName = getString(R.string.terms_conditions_title)
                navigateToWebView(isTerms = true, screenTitle = screenName)
            }

            R.string.legal_privacy -> {
                val screenName = getString(R.string.privacy_policy_title)
                navigateToWebView(isTerms = false, screenTitle = screenName)
            }

            else -> throw IllegalArgumentException("id $id not handled")
        }
    }

    private fun navigateToWebView(isTerms: Boolean, screenTitle: String) {
        // The URL depends on the current language and on whether terms or privacy was requested.
        // The navigation itself is passed to the view model as a lambda together with the web view
        // arguments.
        val url = Constants.TermsAndConditions.getCorrectUrl(languageService.getCurrentLanguage(), isTerms)
        viewModel.saveWebArgsAndNavigateAway("Id_Web_View_Arguments", WebViewArguments(url, screenTitle)) {
            activityNavController?.navigateSafe(navDirectionsWebView())
        }
    }

    private fun navigateToUri(uri: String, shouldCloseFragment: Boolean) {
        Intent(Intent.ACTION_VIEW)
            .apply { data = Uri.parse(uri) }
            .also(::startActivity)

        // When shouldCloseFragment is true, the activity-level controller navigates up after the
        // external intent is started. The restore-purchase link passes false, so the screen stays
        // open.
        if (shouldCloseFragment) {
            activityNavController?.navigateUp()
        }
    }

    private fun showSignInDialog() {
        showGooglePlaySignInDialog(dialogService) {
            navigateToUri(uri = "https://play.google.com/store/account", shouldCloseFragment = true)
        }
    }

    /**
     * onEach destructures this class by position, so the property order must match the argument
     * order passed to combine.
     */
    data class CombinedSubscriptionData(
        val subscriptions: List<PaywallSubscription>,
        val selectedSubscription: PaywallSubscription?,
        val appliedPromoCode: PromoCode?,
        val upgradeFromExistingSubscription: PaywallSubscription?,
    )
}
