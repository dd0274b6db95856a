/*
 * Fills in the hooks of BasePifFragment for one paywall screen: its views from the layout binding,
 * its navigation targets, its screen name, and its post-daily-worship flag from navigation
 * arguments. Subscription cards go to the cards container, and each selection reaches pifViewModel
 * as a list index.
 */
package com.briralin.app.feature.pif.rethink

import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.briralin.app.R
import com.briralin.app.databinding.FragmentPifRethinkBinding
import com.briralin.app.feature.pif.common.BasePifFragment
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.util.extension.viewBinding

class PifRethinkFragment : BasePifFragment(R.layout.fragment_pif_rethink) {

    private val binding by viewBinding(FragmentPifRethinkBinding::bind)

    private val args: PifRethinkFragmentArgs by navArgs()

    override fun isPostDailyWorship(): Boolean {
        return args.isPostDailyWorship
    }

    override fun navDirectionsWebView(): NavDirections {
        return PifRethinkFragmentDirections.actionPifRethinkFragmentToWebViewFragment()
    }

    override fun navDirectionsThankYouScreen(): NavDirections {
        return PifRethinkFragmentDirections.actionPifRethinkFragmentToPifThankYouFragment()
    }

    override fun screenName(): String {
        return "pif_subscription_a"
    }

    override fun pifViewBinding(): ViewBinding {
        return binding
    }

    override fun ctaButton(): Button {
        return binding.ctaBtn
    }

    override fun closeButton(): ImageButton {
        return binding.closeIb
    }

    override fun legalTextView(): TextView {
        return binding.legalTv
    }

    override fun setSubscriptionCards(subscriptions: List<PaywallSubscription>) {
        binding.cardsContainer.run {
            // Assigned before setItems because setItems selects the default card at once and fires
            // this callback, which gives the view model an initial selection.
            onCardSelected = ::selectSubscription
            setItems(subscriptions)
        }
    }

    private fun selectSubscription(subscriptionIndex: Int) {
        // The index is the card's position in the container, which matches the subscription's
        // position, since setItems adds one card per subscription in order.
        pifViewModel.setSelectedSubscription(subscriptionIndex)
    }
}
