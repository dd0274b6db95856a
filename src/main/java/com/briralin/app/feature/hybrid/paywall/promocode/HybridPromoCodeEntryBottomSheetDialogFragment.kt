/*
 * A bottom sheet where the user enters a promo code, submits it through its own view model and
 * reacts to the result. onViewCreated expands the sheet, binds the input to the view model's
 * entered text, wires the submit and clear actions, then collects view model flows that drive the
 * CTA, the clear action, the error text and the applied banner. A newly applied code is reported
 * to the activity-scoped paywall view model and, after a short delay, leads to the paywall
 * destination. An existing applied code instead shows the banner and fills the input.
 */
package com.briralin.app.feature.hybrid.paywall.promocode

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.app.databinding.BottomSheetHybridPromoCodeEntryBinding
import com.briralin.app.feature.hybrid.paywall.HybridPaywallViewModel
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.util.extension.findNavControllerAsync
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HybridPromoCodeEntryBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Bound to the layout inflated in onCreateView, so it is first read in onViewCreated.
     */
    private val binding by viewBinding(BottomSheetHybridPromoCodeEntryBinding::bind)

    /**
     * Scoped to this fragment, so the entered text, submitting state and errors are kept apart
     * from the activity-scoped paywall view model below.
     */
    private val entryViewModel by viewModel<HybridPromoCodeEntryViewModel>()

    /**
     * A shared VM for the hybrid paywall and general discount/promo code entry flow.
     */
    private val hybridPaywallViewModel by activityViewModel<HybridPaywallViewModel>()

    /**
     * Casts the dialog on every read, so it is only used once the dialog exists, from
     * onViewCreated onward.
     */
    private val bottomSheetBehavior
        get() = (dialog as BottomSheetDialog).behavior

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme_Rebrand)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bottom_sheet_hybrid_promo_code_entry, container, false
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(R.color.bottom_sheet_behind_color)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applySystemWindowInsetsPadding(bottom = true, left = true)
        // Resizing the window for the keyboard keeps the input and CTA on screen while typing.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Opens the sheet fully expanded instead of at its peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Observers start last, after the binding and click handlers are in place.
        initViews()
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        // Submitting returns nothing here; the outcome arrives later through the appliedCode and
        // errorMessage flows.
        binding.hybridPromoCodeCta.setButtonClickListener {
            entryViewModel.submitPromoCode()
        }

        binding.hybridPromoCodeInputClearAction.setSafeGuardOnClickListener {
            // Only the view model's text is written; the combined observer then hides the clear
            // action and disables the CTA.
            entryViewModel.enteredText.value = ""
        }
    }

    private fun initObservers() {
        // combine re-emits when either value changes, so every emission recomputes the UI from
        // both latest values; for example, text "SAVE" while submitting gives an enabled but
        // loading CTA, a disabled input and a hidden clear action.
        combine(entryViewModel.enteredText, entryViewModel.isSubmitting, ::Pair)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { (enteredText, isSubmitting) ->
                // Toggle the CTA enabled state based on whether there's text entered in the promo code edittext
                binding.hybridPromoCodeCta.setIsEnabled(enteredText.isNullOrEmpty().not())

                updateInputClearAction(enteredText, isSubmitting)

                binding.hybridPromoCodeCta.setIsLoading(isSubmitting)
                binding.hybridPromoCodeInput.isEnabled = !isSubmitting
                // Runs last so the complete state and label reflect the current text against the
                // applied code.
                updateCtaOnInputChange(enteredText)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        entryViewModel.appliedCode.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            onCodeApplied(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        entryViewModel.errorMessage.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            // Setting null on the input layout clears any shown error.
            binding.hybridPromoCodeInputLayout.error = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        binding.hybridPromoCodeInput.addTwoWayBinding(
            viewLifecycleOwner, entryViewModel.enteredText
        )
    }

    /**
     * A null code only hides the banner and leaves the CTA as it is; any non-null code marks the
     * CTA complete before the branch-specific work.
     */
    private fun onCodeApplied(appliedCode: HybridPromoCodeAppliedType?) {
        // Toggle the CTA to being "complete" if code no longer being null
        if (appliedCode != null) {
            setCtaComplete(true)
        }

        when (appliedCode) {
            is HybridPromoCodeAppliedType.Existing -> {
                binding.hybridPromoCodeAppliedBanner.apply {
                    visible()
                    setPromoCode(appliedCode.promoCode)
                }

                // Filling the input with the applied code means the entered text matches it, which
                // updateCtaOnInputChange treats as complete.
                binding.hybridPromoCodeInput.setText(appliedCode.promoCode)
            }

            is HybridPromoCodeAppliedType.New -> {
                binding.hybridPromoCodeAppliedBanner.gone()
                // The shared paywall view model is told about the new code before the delayed
                // navigation starts.
                hybridPaywallViewModel.onSubmitPromoCode()
                navigateToPaywallAfterDelay()
            }

            else -> binding.hybridPromoCodeAppliedBanner.gone()
        }
    }

    private fun navigateToPaywallAfterDelay() {
        // Uses the fragment's lifecycleScope, so if the fragment is destroyed within the delay the
        // coroutine is cancelled and no navigation happens.
        lifecycleScope.launch {
            delay(DELAY_BEFORE_NAVIGATING_TO_PAYWALL)
            navigateToPaywall()
        }
    }

    private suspend fun navigateToPaywall() {
        val paywallFragmentDest = SplashGraphDirections.actionToHybridPaywallFragment()

        // Popping up to the paywall destination inclusively removes any existing paywall entry, so
        // the new one replaces it rather than stacking another copy.
        val navOptions = NavOptions.Builder().setLaunchSingleTop(true)
            .setPopUpTo(R.id.hybridPaywallFragment, true).build()

        findNavControllerAsync().navigateSafe(paywallFragmentDest, navOptions)
    }

    /**
     * The complete state and the button label are always changed together so they cannot disagree.
     */
    private fun setCtaComplete(isComplete: Boolean) {
        binding.hybridPromoCodeCta.apply {
            setComplete(isComplete)
            setButtonText(
                getString(
                    if (isComplete) R.string.hybrid_promo_code_entry_cta_applied else R.string.hybrid_promo_code_entry_cta
                )
            )
        }
    }

    /**
     * Updates the status of the CTA when the input text changes. If the entered edit text equals the current
     * applied code, we must mark it as "complete" in the UI.
     */
    private fun updateCtaOnInputChange(enteredText: CharSequence?) {
        if (enteredText.isNullOrEmpty()) {
            setCtaComplete(false)
        } else {
            // With no applied code the comparison is against null, which is false, so the CTA goes
            // back to its normal label.
            val appliedCode = entryViewModel.getCurrentAppliedCode()
            setCtaComplete(enteredText == appliedCode?.promoCode)
        }
    }

    private fun updateInputClearAction(enteredText: CharSequence?, isSubmitting: Boolean) =
        with(binding.hybridPromoCodeInputClearAction) {
            // Hidden when there is nothing to clear or while a submission is in progress.
            visibility =
                if (enteredText.isNullOrEmpty() || isSubmitting) View.GONE else View.VISIBLE
        }

    companion object {
        /**
         * Milliseconds waited after a new code is applied, so the completed CTA is visible before
         * navigating.
         */
        private const val DELAY_BEFORE_NAVIGATING_TO_PAYWALL = 500L
    }
}
