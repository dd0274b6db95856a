/*
 * Shows a subscription offer and runs the purchase flow from it. When the shared paywall view
 * model delivers PaywallOfferArguments, the fragment builds the plan cards, stats carousel,
 * feedback list and legal links, wires its listeners, and then observes the view model and the
 * billing client. Billing product details go into the view model, and the subscriptions it emits
 * are drawn into the plan cards. The highest-priced plan is selected by default, and every
 * selection change redraws the price, sub-note, call-to-action text, discount and promo or partner
 * info. A plan with a trial swaps the regular content for a step-by-step trial layout. A
 * successful purchase publishes a fragment result and closes the screen, and every close first
 * resets the offer and promo code in the view model.
 */
package com.briralin.app.feature.paywall

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.BriralinActivity
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.databinding.FragmentPaywallOfferBinding
import com.briralin.app.databinding.LayoutPaywallFreeTrialBinding
import com.briralin.app.databinding.LayoutPaywallRegularContentBinding
import com.briralin.app.extensions.addStrikeLine
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.extensions.showGooglePlaySignInDialog
import com.briralin.app.feature.music.track.MusicService
import com.briralin.app.util.Constants
import com.briralin.app.util.observers.ScreenViewObserver
import com.briralin.app.util.view.CenterZoomLayoutManager
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.spans.BriralinClickableSpan
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.extensions.getDp
import com.briralin.core_ui.extensions.openNotificationSettingsPage
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.model.paywall.PromoCode
import com.briralin.domain.model.paywall.RecurrencePeriod
import com.briralin.domain.model.paywall.TrialPeriod
import com.briralin.model.arguments.profile.WebViewArguments
import com.briralin.model.arguments.splash.PaywallOfferArguments
import com.briralin.model.arguments.splash.SplashArguments
import com.briralin.model.notifications.NotificationPermissionContext
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.drawable
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.isServiceRunning
import com.briralin.util.extension.viewBinding
import com.briralin.util.helper.NotificationPermissionHelper
import com.briralin.util.navigation.PaywallNavigation
import com.briralin.util.service.LanguageService
import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PaywallOfferFragment : Fragment(R.layout.fragment_paywall_offer) {

    /**
     * The two content bindings below are getters, so each access reads them again through this
     * delegate instead of keeping the views alive.
     */
    private val binding by viewBinding(FragmentPaywallOfferBinding::bind)
    private val regularContentBinding: LayoutPaywallRegularContentBinding get() = binding.regularContentLayout
    private val freeTrialContentBinding: LayoutPaywallFreeTrialBinding get() = binding.freeTrialContentLayout

    /**
     * Both view models are scoped to the activity, so their state, such as arguments, promo code
     * and selected subscription, outlives this fragment's view; this is why closeFragment clears
     * the promo code explicitly.
     */
    private val paywallViewModel: PaywallViewModel by activityViewModel()
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()
    private val screenPriorityPresenter: ScreenPriorityPresenter by inject()
    private val languageService: LanguageService by inject()
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    private val billingLifecycleClient: BillingLifecycleClient by inject()
    private val dialogService: DialogService by inject()

    private val feedbackAdapter = PaywallFeedbackAdapter()
    private val statsAdapter = PaywallStatsAdapter()

    /**
     * The first lookup is cached by lazy, including a null result if the fragment had no activity
     * at that moment.
     */
    private val activityNavController by lazy { findActivityNavController() }

    /**
     * Both are taken from the host context in onAttach through safe casts and stay null when it
     * does not implement the interface. A null helper makes onCtaClicked buy directly, and a null
     * navigator makes the promo code link do nothing.
     */
    private var notificationPermissionHelper: NotificationPermissionHelper? = null
    private var paywallNavigator: PaywallNavigation? = null

    private var animationHandler: Handler? = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        paywallNavigator = context as? PaywallNavigation
        notificationPermissionHelper = context as? NotificationPermissionHelper
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts loading the stored offer arguments; the result arrives through
        // paywallViewModel.arguments, which onViewCreated observes.
        ScreenViewObserver.observe(this, "paywall")
        paywallViewModel.getArguments("Id_Paywall_Offer_Arguments")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Plus users never see the offer: the screen closes and advances to the next prioritized
        // screen before any UI is built, and the return keeps arguments from being observed.
        if (paywallViewModel.getUserRole() == UserRoleUIState.PLUS) {
            closeFragment(shouldShowNextScreen = true)
            return
        }
        // Restored before arguments are observed, so the promo code is already in the view model
        // when the observers set up in onArgumentsLoaded draw prices.
        if (savedInstanceState != null) restorePromoCode(savedInstanceState)
        // All view setup hangs on this callback; nothing is initialized until arguments arrive.
        paywallViewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity(),
            this::onArgumentsLoaded
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that restorePromoCode can put the applied promo code back after the fragment is
        // recreated.
        outState.putParcelable(KEY_PROMO_CODE, paywallViewModel.promoCode.value)
    }

    override fun onResume() {
        super.onResume()
        // The minimised player stays hidden while the offer is on screen.
        activityViewModel.notifyMinimisedPlayerVisibility(false)
    }

    override fun onDestroyView() {
        // It is shown again only if the music service wants it and the screen below is not a track
        // or episode detail; a missing service counts as not visible.
        val isMinimisedPlayerVisible =
            (requireActivity() as? BriralinActivity)?.musicService?.shouldMinimisedPlayerBeVisible ?: false
        activityViewModel.notifyMinimisedPlayerVisibility(
            isPreviousDestinationNotTrackDetail() && isMinimisedPlayerVisible
        )
        animationHandler?.removeCallbacksAndMessages(null)
        animationHandler = null
        // Reading the carousel through the binding can throw IllegalStateException at this point.
        // It is caught and logged as a warning so that super.onDestroyView still runs.
        try {
            // Clearing the fling listener detaches the LinearSnapHelper that initPaywallStats
            // attached.
            regularContentBinding.statsCarousel.onFlingListener = null
        } catch (e: IllegalStateException) {
            Embrace.getInstance().logException(e, Severity.WARNING)
        }
        super.onDestroyView()
    }

    private fun findActivityNavController(): NavController? =
        activity?.findNavController(R.id.nav_host_fragment)

    private fun checkBillingServiceAvailability() {
        // The sign-in dialog is shown only when billing is unavailable while the network is up, so
        // an offline device gets no prompt.
        if (!billingLifecycleClient.isBillingAvailable() && internetConnectionDetectionController.isNetworkAvailable()) initDialog()
    }

    private fun closeFragment(shouldShowNextScreen: Boolean) {
        // View model state is reset before navigating. nextScreen is skipped after a successful
        // purchase, where the caller passes false.
        paywallViewModel.closeOffer()
        paywallViewModel.setPromoCode(null)
        if (shouldShowNextScreen) screenPriorityPresenter.nextScreen()
        activityNavController?.navigateUp()
    }

    private fun centerStatsOnFirstItem(
        layoutManager: CenterZoomLayoutManager,
        snapHelper: LinearSnapHelper,
        recyclerView: RecyclerView,
    ) {
        // Centers position 1, not 0. If that item is not laid out yet, the method returns and
        // leaves the carousel where it is.
        val view = layoutManager.findViewByPosition(STATS_START_POSITION) ?: return
        val snapDistance = snapHelper.calculateDistanceToFinalSnap(layoutManager, view)
        // The snap distance is [x, y], and only x is applied because the carousel is horizontal.
        // For example, [40, 0] scrolls 40 px so that item 1 lands on the snap point.
        if (snapDistance?.isNotEmpty() == true) recyclerView.scrollBy(snapDistance[0], 0)
    }

    private fun openPlayStoreAccount() {
        // shouldPopUp is true, so the offer closes after the account page is launched.
        intentNavigateToUri(PLAY_STORE_ACCOUNT_URL, shouldPopUp = true)
    }

    private fun initDialog() {
        showGooglePlaySignInDialog(dialogService) { openPlayStoreAccount() }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initFeedbackView() {
        regularContentBinding.feedbackRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = feedbackAdapter
            // The feedback list is a fixed set supplied by PaywallFeedback, not data from the view
            // model.
            feedbackAdapter.submitList(PaywallFeedback.getPaywallFeedbacks())
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun initLegalTextView() {
        // Each key is the string resource ID that the span carries back to onLegalLinkClick, so
        // every key here needs a branch there.
        val strings = mapOf(
            R.string.plus_restore_purchase to getString(R.string.plus_restore_purchase),
            R.string.legal_terms to getString(R.string.legal_terms),
            R.string.legal_privacy to getString(R.string.legal_privacy),
            R.string.promo_code to getString(R.string.promo_code),
        )
        // The format string takes the four texts in the map's insertion order. A text that does
        // not appear verbatim in the result gets no span. If a text occurs twice, the span lands
        // on the first occurrence.
        val text = getString(R.string.legal_promo_links, *strings.values.toTypedArray())
        val spannableText = SpannableStringBuilder(text).apply {
            strings.forEach { (subtextId, subText) ->
                val clickableSpan = BriralinClickableSpan(
                    subtextId,
                    ::onLegalLinkClick
                )
                val start = indexOf(subText)
                if (start < 0) return@forEach
                setSpan(
                    clickableSpan,
                    start,
                    start + subText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.legalTv.apply {
            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            this.text = spannableText
        }
    }

    private fun initListeners() {
        // Back presses and the close button take the same path and advance to the next screen.
        addOnBackPressedCallback(::onBackPressed)
        with(binding) {
            closeIb.setOnClickListener(::onCloseButtonClicked)
            ctaBtn.setSafeGuardOnClickListener { onCtaClicked(it) }
            showAllPlansBtn.setOnClickListener(::onShowAllPlansClicked)
        }
        // The rationale dialog reports its answer under this key; see
        // onNotificationPermissionResult.
        setFragmentResultListener("keyNotificationPermissionRationale") { requestKey, bundle ->
            onNotificationPermissionResult(requestKey, bundle)
        }
    }

    private fun onBackPressed() {
        closeFragment(shouldShowNextScreen = true)
    }

    private fun onCloseButtonClicked(v: View) {
        closeFragment(shouldShowNextScreen = true)
    }

    private fun onCtaClicked(v: View) {
        val subscription = paywallViewModel.selectedSubscription.value
        // A plan with a trial needs notification permission first. If the helper reports it
        // missing, permission is requested and nothing is bought here; the purchase may follow
        // from onNotificationPermissionResult. A plan without a trial, or a missing helper, goes
        // straight to buying.
        if (subscription?.hasTrialPeriod() == true && notificationPermissionHelper?.hasNotificationPermission() == false) {
            notificationPermissionHelper?.requestNotificationPermission(NotificationPermissionContext.PAYWALL_SCREEN)
        } else {
            paywallViewModel.buySubscription()
        }
    }

    private fun onShowAllPlansClicked(v: View) {
        hideFreeTrialView()
    }

    private fun onNotificationPermissionResult(requestKey: String, bundle: Bundle) {
        // When "allow" was pressed, system notification settings open and no purchase starts. Any
        // other answer, including a missing key (getBoolean defaults to false), starts the
        // purchase.
        val allowBudgetNotifications = bundle.getBoolean("keyDidPressAllow")
        if (allowBudgetNotifications) {
            requireActivity().openNotificationSettingsPage()
        } else {
            paywallViewModel.buySubscription()
        }
    }

    private fun initObservers() {
        // navigateAway delivers lambdas, and each one is simply invoked on the main thread.
        paywallViewModel.navigateAway.observe(viewLifecycleOwner, ::invokeCallback)
        // Product details loaded by billing are handed to the view model, while the
        // subscriptionListType observer below starts the query; a null list type queries nothing.
        billingLifecycleClient.productDetailsList.observe(
            viewLifecycleOwner,
            paywallViewModel::submitProductDetailsList
        )
        paywallViewModel.subscriptions.observe(viewLifecycleOwner, ::selectDefaultSubscription)
        paywallViewModel.selectedSubscription.observe(viewLifecycleOwner, ::onSubscriptionChanged)
        paywallViewModel.subscriptionListType.observe(viewLifecycleOwner) { it?.let(billingLifecycleClient::queryProductDetails) }
        paywallViewModel.hasSuccessfullySubscribed.observe(viewLifecycleOwner, ::onSuccessfullySubscribed)
        paywallViewModel.shouldShowYourTrialExpired.observe(viewLifecycleOwner, ::onTrialExpiredVisibilityChanged)
        paywallViewModel.areTabsVisible.observe(viewLifecycleOwner, ::onAnnualCardVisibilityChanged)
    }

    private fun invokeCallback(callback: () -> Unit) {
        callback()
    }

    private fun selectDefaultSubscription(subscriptions: List<PaywallSubscription>) {
        updateSubscriptionCards(subscriptions)
        // The highest priceAmount becomes the default, for example an annual plan at 59.99 over a
        // monthly one at 9.99; on a tie the first wins, and an empty list selects nothing. Only
        // here is setupTrialView true, so the trial layout is decided once for the default plan.
        subscriptions.maxByOrNull { it.priceAmount }?.let {
            paywallViewModel.selectSubscription(it)
            setUpSubscriptionPrice(it, setupTrialView = true)
        }
    }

    private fun onSubscriptionChanged(paywallSubscription: PaywallSubscription?) {
        paywallSubscription?.let { subscription ->
            setUpSubscriptionPrice(subscription, setupTrialView = false)
            // A subscription without a recurrence leaves the card highlight unchanged.
            subscription.recurrence?.let { RecurrencePeriod.isAnnual(it).run(::selectSubscriptionCard) }
        }
    }

    private fun onSuccessfullySubscribed(wasSuccessful: Boolean) {
        if (wasSuccessful) {
            // The result is published before closing, and no next screen is requested after a
            // purchase.
            sendSuccessfullySubscribedResult()
            closeFragment(shouldShowNextScreen = false)
        }
    }

    private fun onTrialExpiredVisibilityChanged(shouldShow: Boolean) {
        binding.trialExpiredTv.isVisible = shouldShow
    }

    private fun onAnnualCardVisibilityChanged(shouldShow: Boolean) {
        with(regularContentBinding) {
            // The cards are toggled together. updateSubscriptionCards also hides both when only
            // one plan exists, so whichever runs last decides their visibility.
            subscriptionAnnualCard.isVisible = shouldShow
            subscriptionMonthlyCard.isVisible = shouldShow
        }
    }

    private fun initPartner() {
        // No partner means nothing is shown. The destructuring takes name, image URL and image
        // hash as the first three components.
        val partner = paywallViewModel.partner.value ?: return
        val (partnerName, partnerImage, partnerImageHash) = partner
        binding.paywallPartnerLayout.root.isVisible = true
        binding.paywallPartnerLayout.infoTv.text = getString(R.string.info_partner_promo_activated, partnerName)
        val isValidPartnerUrl = partnerImage.isNotBlank() && partnerImage.isNotBlank()
        binding.paywallPartnerLayout.partnerLogoIv.isVisible = isValidPartnerUrl
        if (isValidPartnerUrl) {
            // One color drawable fills both image slots passed after the URL.
            val placeholder = requireContext().drawable(R.color.colorPrimary)
            ImageViewUtil.loadCircleUserProfileImage(
                binding.paywallPartnerLayout.partnerLogoIv,
                partnerImageHash,
                partnerImage,
                placeholder,
                placeholder,
            )
        }
    }

    private fun initPaywallStats() {
        regularContentBinding.statsCarousel.apply {
            // Horizontal and not reversed.
            val layoutManager = CenterZoomLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            this.layoutManager = layoutManager
            adapter = statsAdapter
            setHasFixedSize(true)
            itemAnimator = null
            val snapHelper = LinearSnapHelper()
            // LinearSnapHelper throws IllegalStateException if another fling listener is already
            // set, so it is attached only when none is. The helper is still used to compute the
            // snap distance either way.
            if (onFlingListener == null) snapHelper.attachToRecyclerView(this)
            statsAdapter.submitList(PaywallStatsEnum.values().asList())
            // Delayed by STATS_DELAY so the items are laid out before centerStatsOnFirstItem looks
            // up position 1.
            postDelayed({
                centerStatsOnFirstItem(layoutManager, snapHelper, this)
            }, STATS_DELAY)
        }
    }

    private fun initSubscriptionCards() {
        with(regularContentBinding) {
            // Card taps only ask the view model to change selection; the highlight is redrawn when
            // selectedSubscription emits.
            subscriptionAnnualCard.setOnClickListener(::onAnnualCardClicked)
            subscriptionMonthlyCard.setOnClickListener(::onMonthlyCardClicked)
        }
    }

    private fun onMonthlyCardClicked(v: View) {
        paywallViewModel.selectMonthlySubscription()
    }

    private fun onAnnualCardClicked(v: View) {
        paywallViewModel.selectAnnualSubscription()
    }

    private fun initView() {
        initSubscriptionCards()
        initPaywallStats()
        initFeedbackView()
        initLegalTextView()
    }

    private fun intentNavigateToUri(url: String, shouldPopUp: Boolean) {
        Intent(Intent.ACTION_VIEW).also {
            it.data = Uri.parse(url)
            startActivity(it)
        }
        // With shouldPopUp false, as for restore purchase, the offer stays open behind the
        // external page.
        if (shouldPopUp) closeFragment(shouldShowNextScreen = true)
    }

    /**
     * we don't really care if it was null or not, as long as it was not trackDetail
     */
    private fun isPreviousDestinationNotTrackDetail(): Boolean {
        // The cast throws if the host fragment is not a NavHostFragment. The first child fragment
        // is taken as the current screen, and any null along the chain yields true.
        val navHostFragment = requireActivity().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        val currentFragment = navHostFragment.childFragmentManager.fragments.firstOrNull()
        return when (currentFragment?.findNavController()?.currentDestination?.id) {
            R.id.trackDetailFragment -> false
            R.id.episodeDetailFragment -> false
            else -> true
        }
    }

    private fun openWebViewFragment() {
        activityNavController?.navigateSafe(PaywallOfferFragmentDirections.actionPaywallOfferDialogFragmentToWebViewFragment())
    }

    private fun onLegalLinkClick(@StringRes type: Int) {
        // Branches match the keys of the map in initLegalTextView; any other ID throws.
        when (type) {
            R.string.plus_restore_purchase -> intentNavigateToUri(PLAY_STORE_SUBSCRIPTION_URL, shouldPopUp = false)
            R.string.legal_privacy -> navigateSafeToFragment(isTerms = false, getString(R.string.privacy_policy_title))
            R.string.legal_terms -> navigateSafeToFragment(isTerms = true, getString(R.string.terms_conditions_title))
            R.string.promo_code -> paywallNavigator?.navigateToPromoCode()
            else -> throw IllegalArgumentException("id $type not handled")
        }
    }

    private fun onArgumentsLoaded(arguments: SplashArguments) {
        // Arguments of any other type are ignored, and no view, listener or observer is set up.
        val paywallOfferArguments = arguments as? PaywallOfferArguments ?: return
        paywallViewModel.refresh()
        // The error text may later be replaced or hidden by setUpPromoCodeInfo when a promo code
        // or partner is present.
        if (paywallOfferArguments.error.isNotEmpty()) {
            binding.paywallInfoLayout.root.isVisible = true
            binding.paywallInfoLayout.infoTv.text = paywallOfferArguments.error
        }
        initView()
        initListeners()
        initObservers()
        // Only while the music service is running, and not after a daily worship completion, is
        // the current track checked.
        if (requireContext().isServiceRunning(MusicService::class.java.name) && !paywallOfferArguments.isAfterDailyWorshipCompletion) activityViewModel.checkCurrentTrackForPlusUser()
        checkBillingServiceAvailability()
    }

    private fun restorePromoCode(savedInstanceState: Bundle) {
        val promoCode = savedInstanceState.getParcelableCompat(
            KEY_PROMO_CODE,
            PromoCode::class.java
        ) ?: return
        paywallViewModel.setPromoCode(promoCode, true)
    }

    private fun selectSubscriptionCard(isAnnualSelected: Boolean) {
        with(regularContentBinding) {
            // Exactly one card gets a stroke of SUBSCRIPTION_SELECTED_CARD_STROKE_WIDTH, and the
            // other gets 0.
            subscriptionAnnualCard.strokeWidth =
                if (isAnnualSelected) SUBSCRIPTION_SELECTED_CARD_STROKE_WIDTH else 0
            subscriptionMonthlyCard.strokeWidth =
                if (!isAnnualSelected) SUBSCRIPTION_SELECTED_CARD_STROKE_WIDTH else 0
        }
    }

    private fun sendSuccessfullySubscribedResult() {
        val arguments = paywallViewModel.arguments.value as? PaywallOfferArguments
        // contentType may be null when the arguments are of another type.
        val result = bundleOf(
            KEY_WAS_SUBSCRIBE_SUCCESSFUL to true,
            KEY_UNLOCK_TYPE to arguments?.contentType
        )
        setFragmentResult(
            requestKey = KEY_PAYWALL_OFFER_REQUEST,
            result = result
        )
        // A non-blank tag adds a second result under the base key with the tag appended; tag
        // "home", for example, gives "paywallOfferRequestKeyhome". Both results carry the same
        // bundle.
        arguments?.currentDestinationTag?.takeIf { it.isNotBlank() }?.let {
            setFragmentResult(
                requestKey = KEY_PAYWALL_OFFER_REQUEST + arguments?.currentDestinationTag,
                result = result
            )
        }
    }

    private fun setUpCtaText(paywallSubscription: PaywallSubscription, hasDiscount: Boolean, hasTrialPeriod: Boolean) {
        // A trial takes priority over a discount, and a discount over the default label. For a
        // 7-day trial the plural "days" string is formatted with 7 and inserted into the start
        // text.
        binding.ctaBtn.text = when {
            hasTrialPeriod -> {
                // The !! makes this branch throw NullPointerException if hasTrialPeriod() is true
                // while trialPeriod is null.
                val trialPeriod = paywallSubscription.trialPeriod!!
                val numberOfDays = trialPeriod.numberOfDays
                getString(
                    R.string.start_my_free_x_days_format,
                    resources.getQuantityString(
                        R.plurals.trial_days_count,
                        numberOfDays,
                        numberOfDays
                    )
                )
            }
            hasDiscount -> getString(R.string.redeem_and_subscribe)
            else -> getString(R.string.button_get_plus)
        }
    }

    private fun setUpDiscountInfo(paywallSubscription: PaywallSubscription, hasDiscount: Boolean) {
        binding.discountTv.isVisible = hasDiscount
        binding.oldPriceTv.isVisible = hasDiscount
        // The strike line is applied every time, but the old price text changes only when there is
        // a discount.
        binding.oldPriceTv.addStrikeLine()
        if (hasDiscount) {
            binding.oldPriceTv.text = paywallSubscription.price
            binding.discountTv.text = getString(R.string.discount_saved, paywallSubscription.discount)
        }
    }

    private fun setUpPrice(paywallSubscription: PaywallSubscription) {
        val paywallPrice = paywallSubscription.getPaywallPriceWithRecurrence(requireContext())
        binding.paywallPriceTv.text = paywallPrice.regularPrice
        val monthlyPrice = paywallPrice.monthlyPrice
        with(binding.paywallMonthlyPriceTv) {
            // The per-month line is hidden when the price has no monthly figure.
            if (monthlyPrice != null) {
                text = monthlyPrice
                visible()
            } else gone()
        }
    }

    private fun setUpPriceSubNoteInfo(
        paywallSubscription: PaywallSubscription,
        recurrence: RecurrencePeriod,
        hasIntroductoryPrice: Boolean,
        trialPeriod: TrialPeriod?,
    ) {
        // Hidden unless there is a trial or an introductory price; the empty text in the last
        // branch is never visible.
        binding.paywallSubNoteTv.isVisible = trialPeriod != null || hasIntroductoryPrice
        binding.paywallSubNoteTv.text = when {
            // The introductory price beats the trial. The plural is chosen by
            // introductoryPriceCycles, which is also the first format argument, with the price as
            // the second.
            hasIntroductoryPrice -> {
                getString(
                    R.string.price_promo_info_per_period,
                    resources.getQuantityString(
                        recurrence.introPricePerRecurrenceStringId,
                        paywallSubscription.introductoryPriceCycles,
                        paywallSubscription.introductoryPriceCycles,
                        paywallSubscription.price
                    ),
                    getString(
                        recurrence.introPriceAfterRecurrenceStringId,
                        paywallSubscription.price
                    )
                )
            }
            trialPeriod != null -> resources.getString(
                R.string.paywall_x_day_free_trial,
                trialPeriod.numberOfDays
            )
            else -> ""
        }
    }

    private fun setUpPromoCodeInfo() {
        val partner = paywallViewModel.partner.value
        // Three cases: a promo code without a partner shows the generic valid message; a partner
        // hides the info box and shows the partner block; with neither, the info box keeps
        // whatever it had, such as the argument error.
        if (paywallViewModel.promoCode.value != null && partner == null) {
            binding.paywallInfoLayout.root.isVisible = true
            binding.paywallInfoLayout.infoTv.text = getString(R.string.info_promo_valid)
        } else if (partner != null) {
            binding.paywallInfoLayout.root.isVisible = false
            initPartner()
        }
    }

    private fun setUpSubscriptionCardsPrice(subscriptions: List<PaywallSubscription>) {
        with(regularContentBinding) {
            subscriptions.forEach { subscription ->
                if (subscription.recurrence?.let { RecurrencePeriod.isAnnual(it) } == true) {
                    val paywallRegularPrice = subscription.getPaywallPrice()
                    subscriptionAnnualPrice.text = paywallRegularPrice.regularPrice
                    // The annual card also shows its per-month equivalent.
                    subscriptionAnnualMonthlyCalculation.text = getString(
                        R.string.paywall_monthly_price_format,
                        paywallRegularPrice.monthlyPrice
                    )
                } else {
                    subscriptionMonthlyPrice.text = subscription.getPaywallPrice().regularPrice
                }
            }
        }
    }

    private fun setUpSubscriptionPrice(paywallSubscription: PaywallSubscription, setupTrialView: Boolean) {
        val hasDiscount = paywallSubscription.discount != null
        val hasTrialPeriod = paywallSubscription.hasTrialPeriod()
        val hasIntroductoryPrice = paywallSubscription.introductoryPrice.isNotBlank()
        // Without a recurrence, the main price and sub-note keep their previous text, while the
        // CTA, discount and promo info still update.
        paywallSubscription.recurrence?.let { recurrence ->
            setUpPrice(paywallSubscription)
            setUpPriceSubNoteInfo(
                paywallSubscription,
                recurrence,
                hasIntroductoryPrice,
                paywallSubscription.trialPeriod
            )
        }
        // The trial layout is applied only when the caller asks for it, so later selections keep
        // the current layout.
        if (setupTrialView) setUpTrialView(paywallSubscription.trialPeriod)
        setUpCtaText(paywallSubscription, hasDiscount, hasTrialPeriod)
        setUpDiscountInfo(paywallSubscription, hasDiscount)
        setUpPromoCodeInfo()
    }

    private fun setUpTrialView(trialPeriod: TrialPeriod?) {
        if (trialPeriod != null) {
            showFreeTrialView()
            with(freeTrialContentBinding) {
                val numberOfDays = trialPeriod.numberOfDays
                // More than 3 trial days gives 5, otherwise 2; for example, 7 days gives 5 and 3
                // days gives 2.
                val trialCalculationDay = if (numberOfDays > 3) 5 else 2
                stepThreeTitle.text = getString(R.string.paywall_free_trial_step_three_title_format, trialCalculationDay)
                stepFourTitle.text = getString(R.string.paywall_free_trial_step_four_title_format, numberOfDays)
                stepFourSubtitle.text = getString(
                    R.string.paywall_free_trial_step_four_subtitle_format,
                    paywallViewModel.getTrialEndDate(trialPeriod)
                )
            }
        } else {
            hideFreeTrialView()
        }
    }

    /**
     * Trial and regular layouts are mutually exclusive; the price container and the show-all-plans
     * button belong to trial mode only.
     */
    private fun hideFreeTrialView() {
        with(binding) {
            freeTrialContentBinding.root.gone()
            priceContainer.gone()
            showAllPlansBtn.gone()
            regularContentBinding.root.visible()
        }
    }

    private fun showFreeTrialView() {
        with(binding) {
            regularContentBinding.root.gone()
            freeTrialContentBinding.root.visible()
            priceContainer.visible()
            showAllPlansBtn.visible()
        }
    }

    private fun updateSubscriptionCards(subscriptions: List<PaywallSubscription>) {
        setUpSubscriptionCardsPrice(subscriptions)
        // A single plan hides both cards, since there is nothing to choose between.
        if (subscriptions.size == 1) {
            regularContentBinding.subscriptionAnnualCard.gone()
            regularContentBinding.subscriptionMonthlyCard.gone()
        } else {
            regularContentBinding.subscriptionAnnualCard.visible()
            regularContentBinding.subscriptionMonthlyCard.visible()
        }
    }

    private fun navigateSafeToFragment(isTerms: Boolean, title: String) {
        // The URL depends on the current language and on terms versus privacy. The view model
        // stores the arguments under this ID, and navigation happens through the callback.
        val url = Constants.TermsAndConditions.getCorrectUrl(languageService.getCurrentLanguage(), isTerms)
        paywallViewModel.saveWebArgumentsAndNavigateAway(
            "Id_Web_View_Arguments",
            WebViewArguments(url, title)
        ) { openWebViewFragment() }
    }

    companion object {
        /**
         * Converted from 3 dp when the companion is first loaded.
         */
        private val SUBSCRIPTION_SELECTED_CARD_STROKE_WIDTH = getDp(3)
        /**
         * Public so other code can refer to the carousel's starting item.
         */
        const val STATS_START_POSITION = 1
        private const val PLAY_STORE_ACCOUNT_URL = "https://play.google.com/store/account"
        private const val PLAY_STORE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"
        private const val KEY_PROMO_CODE = "keyPromoCode"
        const val KEY_WAS_SUBSCRIBE_SUCCESSFUL = "wasSubscribeSuccessful"
        const val KEY_PAYWALL_OFFER_REQUEST = "paywallOfferRequestKey"
        /**
         * Milliseconds to wait before centering the stats carousel.
         */
        private const val STATS_DELAY = 100L
        const val KEY_UNLOCK_TYPE = "KEY_UNLOCK_TYPE"
    }
}
