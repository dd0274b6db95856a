/*
 * Runs a subscription offer screen: subclasses supply its views, navigation directions, analytics
 * name and a post-daily-worship flag, and this class wires them to activity-scoped view models and
 * the billing client. Product ids from pifViewModel.productList go to the billing client, the
 * product details it publishes are sent back to pifViewModel, and the resulting subscriptions flow
 * is rendered through setSubscriptionCards. Each selection is copied into paywallViewModel. A
 * successful purchase reported by paywallViewModel sends fragment results and opens the thank-you
 * screen. Legal links either open a store page or hand web-view arguments and a navigation
 * callback to pifViewModel, whose navigateAway callbacks are then invoked.
 */
package com.briralin.app.feature.pif.common

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageButton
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
import com.briralin.app.feature.home.TodayScreen
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.paywall.BillingLifecycleClient
import com.briralin.app.feature.paywall.PaywallViewModel
import com.briralin.app.feature.pif.PifViewModel
import com.briralin.app.util.Constants
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.util.getSpannedTextWithLinks
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.model.arguments.profile.WebViewArguments
import com.briralin.model.arguments.splash.PaywallOfferArguments
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.LanguageService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Subclasses pass their layout to the Fragment constructor and implement the abstract accessors
 * below, which are called from onViewCreated and click handlers, so their views must exist by
 * then.
 */
abstract class BasePifFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /**
     * Activity-scoped, so every fragment in the same activity shares this instance and its state.
     */
    val pifViewModel: PifViewModel by activityViewModel()

    private val todayViewModel: TodayViewModel by activityViewModel()

    private val paywallViewModel: PaywallViewModel by activityViewModel()

    private val billingLifecycleClient: BillingLifecycleClient by inject()

    private val dialogService: DialogService by inject()

    private val storageManager: StorageManager by inject()

    private val languageService: LanguageService by inject()

    /**
     * Resolved from the activity's host rather than this fragment's own graph. It is null when no
     * activity is attached at first access, and lazy keeps that first result.
     */
    private val activityNavController: NavController? by lazy {
        activity?.findNavController(R.id.nav_host_fragment)
    }

    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()

    /**
     * Runs on every start, so returning to the screen from the background sends the screen view
     * again.
     */
    override fun onStart() {
        super.onStart()
        pifViewModel.sendScreenView(screenName())
    }

    /**
     * Runs on every view creation, so observers are registered again against the new
     * viewLifecycleOwner each time the view is rebuilt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pifViewBinding().root.applyNavAndStatusBarInsets()
        initObservers()
        initListeners()
        initLegalText()
        checkBillingServiceAvailability()
    }

    /**
     * Returns ViewBinding object which contains reference to PifFragment view
     */
    abstract fun pifViewBinding(): ViewBinding

    /**
     * Returns text view which is shown at the bottom of a screen
     * which should contain small print text
     */
    abstract fun legalTextView(): TextView

    /**
     * Sets subscription cards
     *
     * @param subscriptions list of [PaywallSubscription]
     */
    abstract fun setSubscriptionCards(subscriptions: List<PaywallSubscription>)

    /**
     * Returns close button view
     */
    abstract fun closeButton(): ImageButton

    /**
     * Returns subscribe button view
     */
    abstract fun ctaButton(): Button

    /**
     * Returns NavDirections object which should navigate to web view from PIF screen.
     */
    abstract fun navDirectionsWebView(): NavDirections

    /**
     * Returns true if this is post daily worship
     */
    abstract fun isPostDailyWorship(): Boolean

    /**
     * Returns name of screen which will be used for analytics
     */
    abstract fun screenName(): String

    /**
     * Returns NavDirections object which should navigate to thank you screen.
     */
    abstract fun navDirectionsThankYouScreen(): NavDirections

    /**
     * The sign-in dialog appears only when billing is unavailable while the network is up.
     * Offline, nothing is shown.
     */
    private fun checkBillingServiceAvailability() {
        if (!billingLifecycleClient.isBillingAvailable()
            && internetConnectionDetectionController.isNetworkAvailable()
        ) {
            showSignInDialog()
        }
    }

    private fun initListeners() {
        closeButton().setOnClickListener {
            // Only the post-daily-worship variant tells todayViewModel that this screen closed.
            // Analytics and navigateUp on this fragment's own controller run in both cases.
            if (isPostDailyWorship()) todayViewModel.closeScreen(TodayScreen.PIF_SCREEN)
            pifViewModel.onScreenClosed(screenName())
            findNavController().navigateUp()
        }
        ctaButton().setOnClickListener {
            pifViewModel.onSubscriptionStarted()
            // Launched in the view's scope, so the suspend purchase call is cancelled if the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch { pifViewModel.purchaseSubscription() }
        }
    }

    private fun initObservers() {
        // Closes the loop with the next observer: details queried for pifViewModel's products come
        // back here and are handed to pifViewModel.
        billingLifecycleClient.productDetailsList.observe(viewLifecycleOwner) {
            pifViewModel.submitProductDetailsList(it)
        }

        // flowWithLifecycle uses STARTED by default, so collection stops while the screen is
        // stopped and restarts when it starts again.
        pifViewModel.productList
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                billingLifecycleClient.queryProductsDetails(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        pifViewModel.subscriptions
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::setSubscriptionCards)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        pifViewModel.selectedSubscription
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::setSelectedSubscription)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // navigateAway carries function values. Each emitted callback is simply invoked here.
        pifViewModel.navigateAway.observe(viewLifecycleOwner) { navigateToWebViewScreen ->
            navigateToWebViewScreen.invoke()
        }

        // A false value does nothing. LiveData also delivers its current value to a new observer,
        // so a stored true is acted on again when the view is recreated.
        paywallViewModel.hasSuccessfullySubscribed.observe(viewLifecycleOwner) { hasSubscribed ->
            if (hasSubscribed) {
                sendSuccessfullySubscribedResult()
                navigateToThankYouScreen()
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun initLegalText() {
        // Keys are resource ids and values their resolved strings. mapOf keeps insertion order, so
        // the format arguments are passed as restore, terms, privacy.
        val idTextMap = mapOf(
            R.string.plus_restore_purchase to getString(R.string.plus_restore_purchase),
            R.string.legal_terms to getString(R.string.legal_terms),
            R.string.legal_privacy to getString(R.string.legal_privacy)
        )
        val legalText = getString(R.string.pif_screen_legal_text, *idTextMap.values.toTypedArray())
        // The same id-to-text map and onLegalLinkClick are handed over, so the click handler
        // receives one of the three ids above.
        val spannedString = getSpannedTextWithLinks(legalText, idTextMap, ::onLegalLinkClick)

        legalTextView().apply {
            // Without LinkMovementMethod, clickable spans in a TextView do not receive clicks.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannedString
        }
    }

    /**
     * Maps each link id to its action. Any id other than the three in idTextMap throws
     * IllegalArgumentException.
     */
    private fun onLegalLinkClick(id: Int) {
        when (id) {
            R.string.legal_terms -> {
                val title = getString(R.string.terms_conditions_title)
                navigateToWebView(isTerms = true, title = title)
            }
            R.string.legal_privacy -> {
                val title = getString(R.string.privacy_policy_title)
                navigateToWebView(isTerms = false, title = title)
            }
            R.string.plus_restore_purchase -> {
                // Opens the store's subscription page in an external activity and leaves this
                // screen open.
                navigateToUri(PLAY_STORE_SUBSCRIPTION_URL, false)
            }
            else -> {
                throw IllegalArgumentException("id $id not handled")
            }
        }
    }

    private fun navigateToWebViewScreen() {
        // Uses the activity-level controller. If it is null, no navigation happens.
        activityNavController?.navigateSafe(navDirectionsWebView())
    }

    private fun navigateToThankYouScreen() {
        findNavController().navigateSafe(navDirectionsThankYouScreen())
    }

    private fun navigateToUri(url: String, shouldCloseFragment: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
        startActivity(intent)
        // Closing goes through the activity controller, so navigateUp pops the activity's graph,
        // not a nested one.
        if (shouldCloseFragment) activityNavController?.navigateUp()
    }

    private fun navigateToWebView(isTerms: Boolean, title: String) {
        // The URL depends on the current language and on isTerms, which picks terms over privacy.
        val url = Constants.TermsAndConditions.getCorrectUrl(languageService.getCurrentLanguage(), isTerms)
        pifViewModel.saveWebArgsAndNavigateAway(
            KEY_WEB_VIEW_ARGS,
            WebViewArguments(url, title),
            ::navigateToWebViewScreen
        )
    }

    private fun sendSuccessfullySubscribedResult() {
        // If the arguments are absent or of another type, arguments is null, the unlock type is
        // null, and only the default-key result is sent.
        val arguments = paywallViewModel.arguments.value as? PaywallOfferArguments

        val resultBundle = bundleOf(
            KEY_SUCCESSFULLY_SUBSCRIBED to true,
            KEY_UNLOCK_TYPE to arguments?.contentType
        )

        // The result goes out under the default key and, when a tag exists, again under key plus
        // tag. For example, tag "Home" gives "paywallOfferRequestKeyHome".
        setFragmentResult(PAYWALL_OFFER_DEFAULT_REQUEST_KEY, resultBundle)
        arguments?.currentDestinationTag?.let { currentDestinationTag ->
            setFragmentResult(
                PAYWALL_OFFER_DEFAULT_REQUEST_KEY + currentDestinationTag,
                resultBundle
            )
        }
    }

    private fun setSelectedSubscription(paywallSubscription: PaywallSubscription?) {
        // A null selection is ignored, so paywallViewModel keeps its previous subscription.
        if (paywallSubscription == null) return
        paywallViewModel.selectedPifSubscription = paywallSubscription
    }

    private fun showSignInDialog() {
        // The dialog action opens the store account page and then pops this screen through the
        // activity controller.
        showGooglePlaySignInDialog(dialogService) {
            navigateToUri(PLAY_STORE_ACCOUNT_URL, true)
        }
    }

    /**
     * Keys and URLs used only in this class. The result keys must match whatever listeners read
     * the fragment results.
     */
    private companion object {
        const val PLAY_STORE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"
        const val PLAY_STORE_ACCOUNT_URL = "https://play.google.com/store/account"
        const val KEY_WEB_VIEW_ARGS = "Id_Web_View_Arguments"
        const val KEY_SUCCESSFULLY_SUBSCRIBED = "wasSubscribeSuccessful"
        const val KEY_UNLOCK_TYPE = "KEY_UNLOCK_TYPE"
        const val PAYWALL_OFFER_DEFAULT_REQUEST_KEY = "paywallOfferRequestKey"
    }
}
