/*
 * Shows a discount announcement screen at the end of a holiday promotion, lets the user go back or
 * buy the promoted subscription, and closes itself when there is nothing to offer or the purchase
 * succeeds. Subscriptions from the activity-scoped hybrid paywall model are forwarded to the
 * screen's own view model. That model emits a promo code and subscription pair, which is selected
 * on the hybrid model, converted into announcement info and rendered by onReceiveInfo. A
 * successful purchase reported by the shared paywall model also closes the screen.
 */
package com.briralin.app.feature.announcement.ending_announcement

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.briralin.app.R
import com.briralin.app.databinding.FragmentChristmasEndingAnnouncementBinding
import com.briralin.app.extensions.navigateBackSafe
import com.briralin.app.feature.hybrid.paywall.HybridPaywallViewModel
import com.briralin.app.feature.paywall.PaywallViewModel
import com.briralin.app.feature.paywall.auto_discount.AutoDiscountAnnouncementInfo
import com.briralin.app.feature.paywall.auto_discount.AutoDiscountAnnouncementViewModel
import com.briralin.app.util.helper.PriceHelper
import com.briralin.core_ui.common_ui.extensions.colorSubstring
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.util.extension.color
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChristmasEndingAnnouncementFragment : Fragment(R.layout.fragment_christmas_ending_announcement) {

    private val binding by viewBinding(FragmentChristmasEndingAnnouncementBinding::bind)
    private val viewModel by viewModel<AutoDiscountAnnouncementViewModel>()
    /**
     * Both paywall models are scoped to the host activity, so their subscriptions, selection and
     * purchase result are shared with other screens in the same activity rather than owned by this
     * fragment.
     */
    private val hybridPaywallViewModel by activityViewModel<HybridPaywallViewModel>()
    private val paywallViewModel by activityViewModel<PaywallViewModel>()

    private val priceHelper by inject<PriceHelper>()
    private val storageManager by inject<StorageManager>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The seen flag is written on every view creation, before any data arrives, so it is set
        // even when the screen closes at once for lack of an offer.
        storageManager.hasSeenHolidaySpecial2025EndAnnouncementScreen = true
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        binding.backAction.setSafeGuardOnClickListener {
            navigateBackSafe()
        }

        binding.ctaBtn.setSafeGuardOnClickListener {
            // onSubscriptionStarted runs synchronously before the purchase coroutine is launched.
            hybridPaywallViewModel.onSubscriptionStarted(requireContext(), "")
            // The purchase runs in the view's lifecycle scope, so it is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                hybridPaywallViewModel.purchaseSubscription()
            }
        }
    }

    private fun initObservers() {
        // Pass the available subscriptions on to the announcement view model
        hybridPaywallViewModel.subscriptions
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { viewModel.setSubscriptions(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Select the promo subscription and show the announcement info built from it
        viewModel.promoCodeAndSubscription
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                val promoSubscription = it?.subscription
                // A null emission or a missing subscription leaves any earlier selection on the
                // hybrid model unchanged.
                if (promoSubscription != null) {
                    hybridPaywallViewModel.setSelectedSubscription(promoSubscription)
                }
            }
            .map {
                // A null pair maps to null info, which onReceiveInfo treats as no offer and closes
                // the screen.
                if (it != null) {
                    AutoDiscountAnnouncementInfo.create(it.promoCode, it.subscription)
                } else {
                    null
                }
            }
            .onEach { onReceiveInfo(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // This LiveData observer is tied to the view lifecycle, and only a true result closes the
        // screen.
        paywallViewModel.hasSuccessfullySubscribed.observe(viewLifecycleOwner) { result ->
            if (result) {
                navigateBackSafe()
            }
        }
    }

    private fun onReceiveInfo(info: AutoDiscountAnnouncementInfo?) {
        // Content is shown only for Annual info that carries a subscription; a null info, any
        // other info type or a null subscription navigates back.
        when (info) {
            is AutoDiscountAnnouncementInfo.Annual -> {
                val subscription = info.subscription
                if (subscription != null) {
                    // The same formatted percentage string is placed inside the full description
                    // and then passed as the substring to color, so the highlight matches the text
                    // that was inserted.
                    val percentageStr = getString(
                        R.string.free_week_end_bottom_description_substring,
                        info.discountPercentage
                    )
                    binding.bottomDescriptionTv.text = SpannableString(
                        getString(
                            R.string.free_week_end_bottom_description,
                            percentageStr
                        )
                    )
                        .colorSubstring(
                            substring = percentageStr,
                            colorInt = requireContext().color(R.color.TextContent_Brand)
                        )
                    // The card list holds exactly one subscription, preselected by its own id, and
                    // gets no subscription-link click handler.
                    binding.cardContainer.setItems(
                        subscriptions = listOf(subscription),
                        priceHelper = priceHelper,
                        selectedId = subscription.id,
                        onClickSubscriptionLink = null
                    )
                } else {
                    navigateBackSafe()
                }
            }
            else -> {
                navigateBackSafe()
            }
        }
    }
}
