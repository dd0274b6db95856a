/*
 * Shows the out-of-candles screen. It displays one of two reward cards, chosen by a feature flag,
 * and routes each card's buttons to navigation interfaces supplied by the host activity. The
 * screen closes when the view model signals it or when a paywall opened from here reports a
 * successful subscription. The call order matters: onAttach stores the navigators, onCreate
 * registers the paywall result listener, and onViewCreated reads the flag before building views
 * and listeners, since both branch on it.
 */
package com.briralin.app.feature.gamification.outofcurrency

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentOutOfCurrencyBinding
import com.briralin.app.util.observers.ScreenViewObserver
import com.briralin.core.experiment.feature_flags.GroupsMasterSwitchFeatureFlag
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.util.accessor.CandlesConfigAccessor
import com.briralin.util.extension.viewBinding
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.navigation.PaywallNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OutOfCurrencyFragment : Fragment(R.layout.fragment_out_of_currency) {

    private val binding by viewBinding(FragmentOutOfCurrencyBinding::bind)
    private val viewModel: OutOfCurrencyViewModel by viewModel()

    private val candlesConfigAccessor: CandlesConfigAccessor by inject()

    /**
     * Stays false until onViewCreated reads the flag, so initViews and initListeners must run
     * after that assignment.
     */
    private var isPrayerCardAllowed = false

    /**
     * Null when the host activity does not implement the interface; the safe calls then make card
     * taps do nothing.
     */
    private var paywallNavigator: PaywallNavigation? = null
    private var gamificationNavigator: GamificationNavigation? = null

    private fun initListeners() {
        binding.closeIb.setOnClickListener { findNavController().navigateUp() }

        // Must choose the same card as initViews, because only that card is visible.
        if (!isPrayerCardAllowed) {
            binding.rewardsCardV.apply {
                setPaywallAction {
                    paywallNavigator?.navigateToPaywallOffer(currentDestinationTag = OUT_OF_CURRENCY_SCREEN_TAG)
                }
                setReferAFriendAction { gamificationNavigator?.navigateToReferAFriendFragment() }
            }
        } else {
            binding.rewardsCardWithPrayers.apply {
                setPaywallAction {
                    paywallNavigator?.navigateToPaywallOffer(currentDestinationTag = OUT_OF_CURRENCY_SCREEN_TAG)
                }
                setSendPrayerAction {
                    gamificationNavigator?.navigateToSendPrayer()
                }
                setReferAFriendAction {
                    gamificationNavigator?.navigateToReferAFriendFragment()
                }

            }
        }
    }

    private fun initObservers() {
        viewModel.shouldNavigateUp.observe(viewLifecycleOwner) { shouldNavigateUp ->
            if (shouldNavigateUp) {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * The request key joins a fixed prefix with the screen tag, which is the same tag passed as
     * the paywall source. Only results from paywalls opened on this screen arrive here. If no
     * NavHostFragment has that id, no listener is registered. Passing this as the lifecycle owner
     * ties the listener to the fragment.
     */
    private fun setFragmentResultListeners() {
        // The paywall result is delivered through the nav host's child fragment manager
        ((activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment)) as? NavHostFragment)
            ?.childFragmentManager?.setFragmentResultListener(
                "paywallOfferRequestKey" + OUT_OF_CURRENCY_SCREEN_TAG,
                this
            ) { _, bundle ->
                val wasSubscribeSuccessful =
                    bundle.getBoolean("wasSubscribeSuccessful")
                // A missing key reads as false, so the screen stays open unless the bundle reports
                // success.
                if (wasSubscribeSuccessful) {
                    findNavController().navigateUp()
                }
            }
    }

    /**
     * Shows one card and hides the other.
     */
    private fun initViews() {
        if (!isPrayerCardAllowed) {
            binding.rewardsCardV.apply {
                visible()
                setRewardCardsView()
            }
            binding.rewardsCardWithPrayers.gone()
        } else {
            binding.rewardsCardWithPrayers.apply {
                visible()
                setRewardCardsView()
            }
            binding.rewardsCardV.gone()
        }
        // The candle view always shows a basic user with a quantity of 0.
        binding.candleV.apply {
            setIsBasicUser(true)
            quantity = 0
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        paywallNavigator = context as? PaywallNavigation
        gamificationNavigator = context as? GamificationNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListeners()
        ScreenViewObserver.observe(this, "out_of_candles")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the send-prayer screen, so the view model
        // checks the shared-prayer state again.
        viewModel.checkIfPrayerWasShared()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true)
        // An enabled groups flag turns the prayer card off, and a disabled flag turns it on.
        isPrayerCardAllowed = !GroupsMasterSwitchFeatureFlag.isEnabled()
        initViews()
        initListeners()
        initObservers()
    }

    companion object {
        /**
         * Used both as the paywall source and as the suffix of the result key, so the two must
         * stay equal.
         */
        private const val OUT_OF_CURRENCY_SCREEN_TAG = "OutOfCurrencyScreen"
    }
}
