/*
 * Shows a subscription paywall with a swipeable testimony carousel and dot indicator, legal text
 * with tappable links, a price disclaimer, a purchase button and a waitlist section. onViewCreated
 * builds the UI, then the observers, then the listeners, then the legal text. The observers
 * combine the view model's subscriptions, selected subscription and applied promo code, and each
 * emission does three things in order: it stores the selection in the shared PaywallViewModel,
 * relabels the promo code link and rebuilds the price and button texts. When PaywallViewModel
 * reports a successful purchase, the fragment publishes fragment results and navigates to a
 * success screen. Both view models are activity-scoped, so their state outlives this view.
 */
package com.briralin.app.feature.hybrid.paywall

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.FragmentHybridPaywallBinding
import com.briralin.app.extensions.formattedPrice
import com.briralin.app.extensions.isAnnualFamilyPlan
import com.briralin.app.extensions.isHybridPlanAnnualTier1
import com.briralin.app.extensions.isHybridPlanIntroductory
import com.briralin.app.extensions.showGooglePlaySignInDialog
import com.briralin.app.extensions.toHybridPlanSelectionMonthlyPrice
import com.briralin.app.extensions.toHybridPlanSelectionTrialLabel
import com.briralin.app.feature.paywall.PaywallViewModel
import com.briralin.app.util.Constants
import com.briralin.app.util.helper.PriceHelper
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core.experiment.feature_flags.HybridPromoCodeFeatureFlag
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.bold
import com.briralin.core_ui.common_ui.extensions.colorSubstring
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.underline
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.itemdecoration.MarginItemDecoration
import com.briralin.core_ui.common_ui.util.getSpannedTextWithLinks
import com.briralin.core_ui.extensions.getDp
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.model.paywall.PromoCode
import com.briralin.domain.model.paywall.RecurrencePeriod
import com.briralin.model.arguments.profile.WebViewArguments
import com.briralin.model.arguments.splash.PaywallOfferArguments
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.color
import com.briralin.util.extension.viewBinding
import com.briralin.util.helper.NumberFormatter
import com.briralin.util.navigation.PaywallNavigation
import com.briralin.util.service.LanguageService
import com.google.android.material.tabs.TabLayout
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HybridPaywallFragment : Fragment(R.layout.fragment_hybrid_paywall) {
    private val binding by viewBinding(FragmentHybridPaywallBinding::bind)
    /**
     * Activity-scoped, so the same instance and its flows are shared with any other fragment of
     * this activity that requests it. It is internal rather than private, so other code in the
     * module can reach it.
     */
    internal val viewModel: HybridPaywallViewModel by activityViewModel()
    private val paywallViewModel: PaywallViewModel by activityViewModel()
    private val dialogService: DialogService by inject()
    private val priceHelper: PriceHelper by inject()
    private val languageService: LanguageService by inject()
    private val showHybridDeterminator: ShowHybridDeterminator by inject()

    /**
     * Resolved on first use from the activity's host, not from this fragment's own controller. It
     * stays null if there was no activity at that moment, and then every call made through it is
     * skipped.
     */
    private val activityNavController: NavController? by lazy {
        activity?.findNavController(R.id.nav_host_fragment)
    }

    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    private val args: HybridPaywallFragmentArgs by navArgs()

    /**
     * The getter runs again on each access, so it reflects the current language. Portuguese is
     * checked before Spanish, and every other language falls back to the English video.
     */
    private val videoId: String
        get() = when {
            languageService.isPortugueseLanguage() -> ID_VIDEO_PORTUGUESE
            languageService.isSpanishLanguage() -> ID_VIDEO_SPANISH
            else -> ID_VIDEO_ENGLISH
        }

    /**
     * Set in onAttach only when the hosting activity implements PaywallNavigation. Otherwise it
     * stays null and tapping the promo code link does nothing.
     */
    private var paywallNavigator: PaywallNavigation? = null

    /**
     * Builds two pieces of text: the billed yearly price from subscription.price, and a monthly
     * equivalent derived from the formatted price and its currency code. Both fill the same two
     * slots of the trial or no-trial template, chosen by hasTrialPeriod.
     */
    private fun getAnnualPriceDisclaimerText(subscription: PaywallSubscription): String {
        val billedPriceText = getString(
            R.string.hybrid_plan_selection_price_per_year,
            subscription.price
        )

        val monthlyPriceText = subscription.formattedPrice(priceHelper).toHybridPlanSelectionMonthlyPrice(
            requireContext(),
            subscription.priceCurrencyCode
        )

        return if (subscription.hasTrialPeriod()) {
            getString(
                R.string.hybrid_paywall_price_disclaimer_annual,
                billedPriceText,
                monthlyPriceText
            )
        } else {
            getString(
                R.string.hybrid_paywall_price_disclaimer_annual_no_trial,
                billedPriceText,
                monthlyPriceText
            )
        }
    }

    /**
     * The first matching branch wins. A subscription with an introductory price and no trial gets
     * the promo-redeem label even when its id also matches the introductory-plan check further
     * down.
     */
    private fun getCtaText(subscription: PaywallSubscription): String {
        return when {
            subscription.hasIntroductoryPriceWithNoTrialPeriod() -> {
                getString(R.string.hybrid_promo_code_redeem_applied_code_cta)
            }

            subscription.hasTrialPeriod() -> {
                val priceLabel = subscription.trialPeriod?.toHybridPlanSelectionTrialLabel(requireContext())

                getString(
                    R.string.hybrid_plan_selection_free_trial_cta,
                    priceLabel
                )
            }

            // Needs both conditions: an introductory plan id without an introductory price falls
            // through to the default label.
            subscription.id.isHybridPlanIntroductory() &&
                subscription.hasIntroductoryPrice() -> {
                getString(R.string.hybrid_plan_selection_intro_cta)
            }

            else -> {
                getString(R.string.hybrid_plan_selection_default_cta)
            }
        }
    }

    /**
     * The promo branch needs a non-null code and an introductory price without a trial. Without a
     * code, such a subscription falls through to the id-based branches. The annual tier 1 id is
     * tested before the introductory id, and only the promo branch can fill value2.
     */
    private fun getPriceDisclaimerText(subscription: PaywallSubscription, appliedPromoCode: PromoCode?): DisclaimerText {
        return when {
            subscription.hasIntroductoryPriceWithNoTrialPeriod() && appliedPromoCode != null -> {
                getPriceDisclaimerTextForAppliedPromoCode(subscription, appliedPromoCode)
            }

            subscription.id.isHybridPlanAnnualTier1() -> {
                val disclaimerValue1 = getAnnualPriceDisclaimerText(subscription)

                DisclaimerText(value1 = disclaimerValue1)
            }

            subscription.id.isHybridPlanIntroductory() -> {
                // Introductory plans show the introductory price followed by the regular price.
                // Without an introductory price they reuse the annual disclaimer.
                val disclaimerValue1 = if (subscription.hasIntroductoryPrice()) {
                    getString(
                        R.string.hybrid_paywall_price_disclaimer_intro_annual,
                        subscription.introductoryPrice,
                        subscription.price
                    )
                } else {
                    getAnnualPriceDisclaimerText(subscription)
                }

                DisclaimerText(value1 = disclaimerValue1)
            }

            else -> {
                // Every other plan is treated as monthly: the price is first wrapped in the
                // per-month string, then placed in the trial or no-trial sentence.
                val priceText = getString(R.string.hybrid_paywall_price_per_month, subscription.price)

                val disclaimerValue1 = if (subscription.hasTrialPeriod()) {
                    getString(R.string.hybrid_paywall_price_disclaimer_monthly, priceText)
                } else {
                    getString(R.string.hybrid_paywall_price_disclaimer_monthly_no_trial, priceText)
                }

                DisclaimerText(value1 = disclaimerValue1)
            }
        }
    }

    private fun getPriceDisclaimerTextForAppliedPromoCode(
        subscription: PaywallSubscription,
        appliedPromoCode: PromoCode
    ): DisclaimerText {
        val appliedMessage = getString(
            R.string.hybrid_promo_code_applied_message,
            "^" + appliedPromoCode.code.value + "\$"
        )
        // The message gets a leading asterisk and bold styling, and becomes the first disclaimer
        // line.
        val value1 = ("*" + appliedMessage).bold()

        // value2 is null when the recurrence is null or is neither monthly nor annual. In that
        // case only one disclaimer line is produced.
        val value2 = subscription.recurrence?.let { recurrence ->
            val thenPriceRes = when {
                RecurrencePeriod.isMonthly(recurrence) -> R.string.first_month_then_price
                RecurrencePeriod.isAnnual(recurrence) -> R.string.first_year_then_price
                else -> null
            }

            thenPriceRes?.let {
                getString(
                    it,
                    subscription.introductoryPrice,
                    subscription.price
                )
            }
        }

        return DisclaimerText(value1, value2)
    }

    /**
     * Rebuilt from resources on every access; initUi and setDotsIndicator each read it. Indexes
     * come from the names array, so the locations and testimonies arrays need at least as many
     * entries. The avatar and color lists hold three items, so a fourth name would throw
     * IndexOutOfBoundsException.
     */
    private val testimonyData: List<PaywallTestimony>
        get() {
            val names = resources.getStringArray(R.array.hybrid_paywall_testimony_names)
            val locations = resources.getStringArray(R.array.hybrid_paywall_testimony_locations)
            val testimonies = resources.getStringArray(R.array.hybrid_paywall_testimonies)

            val avatars =
                listOf(R.drawable.bic_avatar_1, R.drawable.bic_avatar_2, R.drawable.bic_avatar_3)
            val colors =
                listOf(
                    R.color.SpringGreen_200,
                    R.color.TropicalIndigo_400,
                    R.color.Mustard_400
                )

            return names.indices.map { index ->
                PaywallTestimony(
                    name = names[index],
                    location = locations[index],
                    text = testimonies[index],
                    profileIcon = avatars[index],
                    cardColor = colors[index]
                )
            }
        }

    /**
     * The link strings are spread into the format call as positional arguments. mapOf keeps
     * insertion order, so the arguments arrive as restore, terms, privacy, and each resource id
     * key is what the click callback receives.
     */
    @SuppressLint("StringFormatMatches")
    private fun initLegalText() {
        val links = mapOf(
            R.string.plus_restore_purchase to getString(R.string.plus_restore_purchase),
            R.string.legal_terms to getString(R.string.legal_terms),
            R.string.legal_privacy to getString(R.string.legal_privacy)
        )

        val linksText = links.values.toTypedArray()

        val legalText = getString(R.string.hybrid_paywall_legal_text, *linksText)

        val spannedText = getSpannedTextWithLinks(legalText, links) {
            onLegalLinkClick(it)
        }

        binding.legalTv.apply {
            // Without LinkMovementMethod the clickable spans would draw but would not react to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannedText
        }
    }

    private fun initListeners() {
        binding.closeIb.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.expandIv.setOnClickListener {
            // The flag is true when the container is currently shown. A tap then hides it and sets
            // the down chevron; otherwise it shows the container with the up chevron. The
            // analytics event is sent on every tap.
            val isCollapsed = binding.expandableContainer.visibility == View.VISIBLE
            binding.expandIv.setImageResource(
                if (isCollapsed) R.drawable.bic_chevron_down else R.drawable.bic_chevron_up
            )
            binding.expandableContainer.visibility = if (isCollapsed) View.GONE else View.VISIBLE
            viewModel.onButtonTap("about_our_sponsorship_program")
        }
        binding.testimoneyRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The cast relies on the LinearLayoutManager set in initUi. getTabAt returns null
                // for an out-of-range position, such as -1 when no item is visible.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                val indicatorTab = binding.dotsTabLayout.getTabAt(firstVisibleItem)

                // Selecting a new tab fires the listener from setDotsIndicator, which
                // smooth-scrolls the list to that position. Reselecting the current tab does
                // nothing.
                binding.dotsTabLayout.selectTab(indicatorTab)
            }
        })
        binding.waitlistBtn.setOnClickListener { viewModel.joinHybridWaitlist() }
        binding.playButtonIv.setOnClickListener {
            findNavController().navigateSafe(
                HybridPaywallFragmentDirections.actionHybridPaywallFragmentToYoutubeVideoFragment(
                    "hybrid_subscription",
                    videoId,
                    "intro"
                )
            )
        }
        // The sign-in dialog appears only when billing is unavailable and the network is up. With
        // no network, the flow goes on to the analytics call and the purchase attempt.
        binding.ctaBtn.setOnClickListener {
            if (viewModel.isBillingAvailable().not() &&
                internetConnectionDetectionController.isNetworkAvailable()
            ) {
                showSignInDialog()
                return@setOnClickListener
            }

            viewModel.onSubscriptionStarted(requireContext(), "paywall")

            // Runs in the view's lifecycle scope, so the purchase coroutine is cancelled if the
            // view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.purchaseSubscriptionOrUpgrade()
            }
        }
        // The directions object is built once, when the listeners are set up, and reused for every
        // tap.
        val planSelectionDirections = HybridPaywallFragmentDirections
            .actionHybridPaywallFragmentToHybridPlanSelectionFragment()
        binding.viewPlansBtn.setOnClickListener {
            findNavController().navigateSafe(planSelectionDirections)
        }
        binding.hybridPaywallEnterPromoCodeCta.setSafeGuardOnClickListener {
            paywallNavigator?.navigateToPromoCode()
        }
    }

    private fun initObservers() {
        // The view model emits navigation as lambdas, and they run here only while the view's
        // lifecycle is active.
        viewModel.navigateAway.observe(viewLifecycleOwner) { action ->
            action()
        }
        viewModel.run {
            // combine emits only after all three flows have emitted, then again on any change.
            // flowWithLifecycle pauses collection while the view is below STARTED.
            // setSelectedSubscription runs first so that setPriceTexts reads the updated
            // selectedHybridSubscription.
            combine(subscriptions, selectedSubscription, appliedPromoCode) { subscriptions, selectedSubscription, appliedPromoCode ->
                Triple(subscriptions, selectedSubscription, appliedPromoCode)
            }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { (subscriptions, selectedSubscription, appliedPromoCode) ->
                    setSelectedSubscription(selectedSubscription, appliedPromoCode)
                    showAppliedPromoCode(appliedPromoCode)
                    setPriceTexts(subscriptions, appliedPromoCode)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // The result is published before navigating away, so listeners receive it even though this
        // screen is leaving.
        paywallViewModel.hasSuccessfullySubscribed.observe(viewLifecycleOwner) { isSubscribed ->
            if (isSubscribed) {
                sendSuccessfullySubscribedResult()
                navigateToSubscriptionSuccessScreen()
            }
        }
        viewModel.joinWaitlistSuccess
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { onSuccess ->
                updateWaitlistStatus(onSuccess)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        // filterNotNull drops values until a count has been loaded, so the label is only written
        // with real numbers.
        viewModel.waitlistCount
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filterNotNull()
            .onEach { waitlistCount ->
                updateWaitlistCount(waitlistCount)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initUi() {
        // Adds the navigation bar inset as padding to the root, so the bottom content is not
        // hidden behind that bar.
        binding.root.applyInsetter {
            type(navigationBars = true) {
                padding()
            }
        }
        val briralinPlus = requireContext().getString(R.string.briralin_plus)
        with(binding.plusBenefitsTitle) {
            text = SpannableString(requireContext().getString(R.string.plus_benefits_title))
                .colorSubstring(
                    briralinPlus,
                    requireContext().color(R.color.TextContent_Brand)
                )
        }
        with(binding.titleTv) {
            text = SpannableString(requireContext().getString(R.string.hybrid_unlock_content_title))
                .colorSubstring(
                    briralinPlus,
                    requireContext().color(R.color.TextContent_Brand)
                )
        }
        // The waitlist count is requested only for hybrid basic users. Those who are also waitlist
        // users see the joined label in place of the join button.
        if (showHybridDeterminator.isHybridBasicUser()) {
            viewModel.getHybridWaitlistCount()
            if (showHybridDeterminator.isHybridWaitlistUser()) {
                binding.waitlistLabelTv.visible()
                binding.waitlistBtn.gone()
            }
        }

        binding.testimoneyRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Disabling clipping lets neighbouring cards show through the padding, and the snap
            // helper settles the list on one card after a fling.
            clipToPadding = false
            clipChildren = false
            adapter = PaywallTestimonyAdapter(testimonyData)
            addItemDecoration(
                MarginItemDecoration(
                    leftValue = 16.getDp(),
                    orientation = RecyclerView.HORIZONTAL,
                )
            )
            LinearSnapHelper().attachToRecyclerView(this)
        }

        // Adds one dot per testimony. The scroll listener in initListeners relies on these tabs
        // existing.
        setDotsIndicator()

        if (!HybridPromoCodeFeatureFlag.isEnabled()) {
            binding.hybridPaywallEnterPromoCodeCta.gone()
        }

        // The underline is applied even when the link is hidden, and showAppliedPromoCode applies
        // it again each time it changes the text.
        binding.hybridPaywallEnterPromoCodeCta.underline()
    }

    /**
     * The family success screen is used only when the newly purchased subscription is an annual
     * family plan. A null value or any other plan leads to the standard success screen.
     */
    private fun navigateToSubscriptionSuccessScreen() {
        val navigateTo = viewModel.newlyPurchasedSubscription.value
            ?.takeIf { it.isAnnualFamilyPlan() }
            ?.let { _ ->
                HybridPaywallFragmentDirections
                    .actionHybridPaywallFragmentToHybridFamilyPlanSubscriptionSuccessFragment()
            } ?: HybridPaywallFragmentDirections
            .actionHybridPaywallFragmentToHybridSubscriptionSuccessFragment()

        findNavController().navigateSafe(navigateTo)
    }

    private fun navigateToUri(url: String, shouldCloseFragment: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW)
        val subscriptionUrl = Uri.parse(url)
        intent.data = subscriptionUrl
        startActivity(intent)

        // Runs after the external activity is started, and uses the activity-level controller to
        // pop the paywall as well.
        if (shouldCloseFragment) activityNavController?.navigateUp()
    }

    private fun navigateToWebView(isTermsAndConditions: Boolean, title: String) {
        // The URL is chosen from the current language and whether terms or privacy was tapped.
        val url = Constants.TermsAndConditions.getCorrectUrl(
            languageService.getCurrentLanguage(),
            isTermsAndConditions
        )

        // The arguments are handed to the view model together with a navigation callback. The web
        // view is then opened through the activity-level controller, not this fragment's.
        viewModel.saveWebArgsAndNavigateAway(
            "Id_Web_View_Arguments",
            WebViewArguments(url, title)
        ) {
            activityNavController?.navigateSafe(
                HybridPaywallFragmentDirections.actionHybridPaywallFragmentToWebViewFragment()
            )
        }
    }

    /**
     * Receives the resource id keys from initLegalText's link map. All three keys are handled, so
     * the exception fires only for an id outside that map.
     */
    private fun onLegalLinkClick(id: Int) {
        when (id) {
            R.string.plus_restore_purchase -> {
                navigateToUri("https://play.google.com/store/account/subscriptions", false)
            }

            R.string.legal_terms -> {
                val title = getString(R.string.terms_conditions_title)

                navigateToWebView(true, title)
            }

            R.string.legal_privacy -> {
                val title = getString(R.string.privacy_policy_title)

                navigateToWebView(false, title)
            }

            else -> throw IllegalArgumentException("id $id not handled")
        }
    }

    private fun sendSuccessfullySubscribedResult() {
        // contentType and the tag are null when the stored arguments are not
        // PaywallOfferArguments.
        val paywallOfferArgs: PaywallOfferArguments? = paywallViewModel.arguments.value as? PaywallOfferArguments

        val result = bundleOf(
            "wasSubscribeSuccessful" to true,
            "KEY_UNLOCK_TYPE" to paywallOfferArgs?.contentType
        )
        // The same bundle goes to the base request key and, when a destination tag exists, also to
        // that key with the tag appended.
        setFragmentResult("paywallOfferRequestKey", result)
        paywallOfferArgs?.currentDestinationTag?.let { currentDestinationTag ->
            setFragmentResult("paywallOfferRequestKey" + currentDestinationTag, result)
        }
    }

    /**
     * Tab positions match adapter positions one to one, so selecting a tab scrolls the carousel to
     * the same testimony index.
     */
    private fun setDotsIndicator() {
        repeat(testimonyData.size) {
            binding.dotsTabLayout.addTab(binding.dotsTabLayout.newTab())
        }

        binding.dotsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                binding.testimoneyRv.smoothScrollToPosition(position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setPriceTexts(subscriptions: List<PaywallSubscription>, appliedPromoCode: PromoCode?) {
        // An empty list returns early and leaves the disclaimer views and button text untouched.
        if (subscriptions.isEmpty()) return

        // The selection stored in PaywallViewModel takes priority, and the first subscription is
        // used until one has been set.
        val subscription = paywallViewModel.selectedHybridSubscription ?: subscriptions[0]

        val priceDisclaimerText = getPriceDisclaimerText(subscription, appliedPromoCode)

        with(binding.priceDisclaimer1Tv) {
            visible()
            text = priceDisclaimerText.value1
        }

        // The second view is only written when value2 exists; otherwise it keeps its earlier
        // visibility and text.
        priceDisclaimerText.value2?.let {
            with(binding.priceDisclaimer2Tv) {
                visible()
                text = it
            }
        }

        binding.ctaBtn.text = getCtaText(subscription)
    }

    private fun setSelectedSubscription(selectedSubscription: PaywallSubscription?, appliedPromoCode: PromoCode?) {
        // A null selection is ignored, so the shared view model keeps its previous hybrid
        // subscription.
        selectedSubscription ?: return
        paywallViewModel.setHybridSubscription(selectedSubscription, "paywall", appliedPromoCode)
    }

    private fun showAppliedPromoCode(appliedPromoCode: PromoCode?) {
        with(binding.hybridPaywallEnterPromoCodeCta) {
            // The link text switches between a replace label when a code is applied and the plain
            // enter label when none is.
            text = when {
                (appliedPromoCode != null) -> {
                    getString(R.string.hybrid_promo_code_replace_applied_code_cta)
                }

                else -> {
                    getString(R.string.plus_offer_promo_code)
                }
            }
            underline()
        }
    }

    private fun showSignInDialog() {
        // Confirming in the dialog opens the store account page and also closes this screen, since
        // shouldCloseFragment is true.
        showGooglePlaySignInDialog(dialogService) {
            navigateToUri("https://play.google.com/store/account", true)
        }
    }

    private fun showWaitlistBottomSheetDialog() {
        val navigateToFragment = HybridPaywallFragmentDirections
            .actionHybridPaywallFragmentToHybridWaitlistBottomSheetDialog()

        findNavController().navigateSafe(navigateToFragment)
    }

    private fun updateWaitlistCount(waitlistCount: Int) {
        binding.waitlistLabelNumber.text = NumberFormatter.formatToK(waitlistCount)
    }

    private fun updateWaitlistStatus(onSuccess: Boolean) {
        // After a successful join the button is hidden, the joined label is shown and a bottom
        // sheet opens. A false value shows the button again.
        binding.waitlistBtn.isVisible = !onSuccess
        binding.waitlistLabelTv.isVisible = onSuccess
        if (onSuccess) {
            showWaitlistBottomSheetDialog()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A safe cast, so a host activity that does not implement PaywallNavigation leaves the
        // navigator null without crashing.
        paywallNavigator = activity as? PaywallNavigation
    }

    override fun onStart() {
        super.onStart()

        // onStart runs each time the screen becomes visible again, so this call repeats for an
        // onboarding launch, for example after returning from the video screen.
        if (args.isFromOnboarding) {
            viewModel.onPaywallScreenStartFromOnboarding()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initUi must come first: the adapter, layout manager and dot tabs it creates are used by
        // the scroll listener registered later in initListeners.
        initUi()
        initObservers()
        initListeners()
        initLegalText()
    }

    companion object {
        /**
         * Video ids chosen by the videoId getter according to the current language.
         */
        const val ID_VIDEO_ENGLISH = "bVbXaA78PbU"
        const val ID_VIDEO_PORTUGUESE = "fq0tXOJbQDE"
        const val ID_VIDEO_SPANISH = "SMq59TS1C2M"
    }
}
