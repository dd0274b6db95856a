/*
 * Shows a bottom sheet where the user types a promo code and applies it. The input text is two-way
 * bound to the activity-scoped PromoCodeViewModel. The apply button asks that view model to
 * validate the code. Its LiveData then drive the button's enabled and loading states, an inline
 * error, and the success path. On success the code goes to the shared PaywallViewModel, the sheet
 * closes, and the host context opens the next screen if it implements PaywallNavigation.
 */
package com.briralin.app.feature.paywall.promocode

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetPromoCodeBinding
import com.briralin.app.feature.paywall.PaywallViewModel
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.briralin.domain.model.paywall.PromoCode
import com.briralin.domain.model.paywall.isPartnerFreeSubscription
import com.briralin.util.extension.viewBinding
import com.briralin.util.navigation.PaywallNavigation
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PromoCodeDialogFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(BottomSheetPromoCodeBinding::bind)

    private val viewModel by activityViewModel<PromoCodeViewModel>()

    private val paywallViewModel by activityViewModel<PaywallViewModel>()

    /**
     * This is null when the host context does not implement PaywallNavigation, and then the
     * forward navigation after a valid code is skipped.
     */
    private var paywallNavigator: PaywallNavigation? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        paywallNavigator = context as? PaywallNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.PromoCodeBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply { setBottomSheetDialogFragmentFullScreen() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_promo_code, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The view model is scoped to the activity, so without this the last entered code would
        // still be there the next time the sheet opens.
        viewModel.clearPromoCode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.applyBtn.setButtonClickListener(::validateOnCreated)

        binding.promoCodeInput.apply {
            addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Any edit removes a shown unavailable-code error so it does not stay over
                        // a changed code; clearPromoCodeError only assigns null when an error is
                        // actually set.
                        clearPromoCodeError()
                    }
                }
            )
            addTwoWayBinding(viewLifecycleOwner, viewModel.promoCode)
        }

        initObservers()
    }

    private fun clearPromoCodeError() {
        binding.promoCodeInputLayout.apply {
            if (error != null) {
                error = null
            }
        }
    }

    private fun onPromoCodeLoaded(code: PromoCode) {
        // The code is stored on the shared paywall view model with shouldRefresh true before this
        // sheet is popped, so the paywall already holds it when it is shown again.
        paywallViewModel.setPromoCode(promoCode = code, shouldRefresh = true)

        findNavController().navigateUp()

        // Codes that grant a partner free subscription go to the free subscription screen, and
        // every other code goes to the paywall offer.
        if (code.isPartnerFreeSubscription()) {
            paywallNavigator?.navigateToFreeSubscription()
        } else {
            paywallNavigator?.navigateToPaywallOffer()
        }
    }

    private fun showUnavailableError(isError: Boolean) {
        // A false value leaves any current error in place; only typing in the input clears it.
        if (isError) {
            binding.promoCodeInputLayout.error = getString(R.string.error_unavailable_promo)
        }
    }

    private fun validateOnCreated() {
        viewModel.validatePromoCode()
    }

    private fun initObservers() {
        viewModel.promoCodeResponse.observe(viewLifecycleOwner, ::onPromoCodeLoaded)
        viewModel.isError.observe(viewLifecycleOwner, ::showUnavailableError)

        binding.applyBtn.run {
            // The button's enabled and loading states follow the view model's LiveData, observed
            // with the view lifecycle so updates stop once the view is destroyed.
            viewModel.isApplyButtonEnabled.observe(viewLifecycleOwner, ::setIsEnabled)
            viewModel.isLoading.observe(viewLifecycleOwner, ::setIsLoading)
        }
    }
}
