/*
 * Shows the screen confirming a free subscription granted by a promo code, sharing the
 * activity-scoped PaywallViewModel with the rest of the paywall flow. On view creation it loads
 * the user to fill in the description, observes the view model's error and promo-code success
 * streams, wires the confirm button and posts a successful-subscription fragment result. An error
 * either opens a dialog that navigates up or hands off to the host's paywall offer screen. Success
 * clears the promo code, reloads the user and navigates up. When the view is destroyed it calls
 * screenPriorityPresenter.nextScreen() and clears the stored B2B promo code.
 */
package com.briralin.app.feature.paywall.partnerships

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.databinding.FragmentFreeSubscriptionBinding
import com.briralin.app.feature.paywall.PaywallViewModel
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.extensions.stringRes
import com.briralin.data.network.exception.PromoCodeWasUsedException
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.extension.color
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.navigation.PaywallNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FreeSubscriptionFragment : Fragment(R.layout.fragment_free_subscription) {

    private val binding by viewBinding { FragmentFreeSubscriptionBinding.bind(it) }

    private val paywallViewModel by activityViewModel<PaywallViewModel>()

    private val screenPriorityPresenter by inject<ScreenPriorityPresenter>()

    private val dialogService by inject<DialogService>()

    private val storageManager by inject<StorageManager>()

    /**
     * Set in onAttach only when the host context implements PaywallNavigation; otherwise it stays
     * null and the invalid-code fallback does nothing.
     */
    private var paywallNavigator: PaywallNavigation? = null

    private fun initListeners() {
        binding.greatBtn.setOnClickListener { _ ->
            paywallViewModel.setPromoCode(null)
            findNavController().navigateUp()
        }
    }

    private fun initObservers() {
        // Tied to the view lifecycle, so onDestroy runs each time this fragment's view is
        // destroyed, not only when the fragment itself goes away.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)

                screenPriorityPresenter.nextScreen()
                storageManager.lastB2BPromoCodeApplied = null
            }
        })

        with(paywallViewModel) {
            error.observe(viewLifecycleOwner) {
                // A null error means there is nothing to report, so no dialog or navigation
                // happens.
                if (it == null) return@observe

                // Branch order matters. A used-code exception wins even for a PLUS user. Any other
                // error for a PLUS user shows the already-subscribed dialog. Every remaining error
                // sends the user to the paywall offer with an invalid-code message.
                when {
                    it is PromoCodeWasUsedException -> {
                        showErrorDialog(
                            titleId = R.string.retry_empty_view_generic_title,
                            errorId = R.string.promo_code_used_already
                        )
                    }

                    getUserRole() == UserRoleUIState.PLUS -> {
                        showErrorDialog(
                            titleId = R.string.info_already_briralin_free,
                            errorId = R.string.already_subscribed
                        )
                    }

                    else -> {
                        paywallNavigator?.navigateToPaywallOffer(
                            errorInfo = getString(R.string.invalid_promo_code)
                        )
                    }
                }
            }

            // Only a true emission acts, and navigation waits until getUser invokes its callback.
            promoCodeSuccess.observe(viewLifecycleOwner) {
                if (it) {
                    paywallViewModel.setPromoCode(null)
                    paywallViewModel.getUser {
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }

    private fun initUi() {
        // The loading indicator stays visible until getUser invokes this callback, and the
        // description is built only then.
        paywallViewModel.getUser {
            binding.loadingIndicator.setIsLoading(false)
            binding.descriptionTv.text = getDescriptionText()
        }
    }

    private fun getDescriptionText(): CharSequence {
        val plusComplementaryPeriod = paywallViewModel.plusComplementaryPeriod
        // The day count both selects the plural form and is formatted into it. For example, 7 days
        // picks the plural form for 7 and inserts 7.
        val complementaryPeriod = resources.getQuantityString(
            plusComplementaryPeriod.stringRes,
            plusComplementaryPeriod.days,
            plusComplementaryPeriod.days
        )

        val descriptionFull = getString(
            R.string.promo_code_redemption_description,
            complementaryPeriod
        )

        val briralinPlus = getString(R.string.briralin_plus)
        // Only the first occurrence of the briralin_plus text is coloured; without one the
        // description stays plain.
        val start = descriptionFull.indexOf(briralinPlus)
        val spannable = SpannableString(descriptionFull)

        // The span covers indices from start up to but not including start plus length. For
        // example, start 10 with a 13-character text colours indices 10 to 22.
        if (start >= 0) spannable.setSpan(
            ForegroundColorSpan(requireContext().color(R.color.TextContent_Brand)),
            start,
            start + briralinPlus.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    private fun setSuccessfullySubscribedResult() {
        // Posted on every view creation, before any promo-code outcome arrives. Both keys must
        // match those read by the listener registered for this request key.
        setFragmentResult(
            "paywallOfferRequestKey",
            bundleOf("wasSubscribeSuccessful" to true)
        )
    }

    /**
     * The dialog's callback navigates up, so both error dialogs leave this screen once that
     * callback runs.
     */
    private fun showErrorDialog(@StringRes titleId: Int, @StringRes errorId: Int) {
        dialogService.showInvalidDialog(
            requireContext(),
            errorId,
            titleId
        ) { findNavController().navigateUp() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        paywallNavigator = context as? PaywallNavigation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here rather than in onCreate because all three steps use the view binding or
        // viewLifecycleOwner.
        initUi()
        initObservers()
        initListeners()
        setSuccessfullySubscribedResult()
    }
}
