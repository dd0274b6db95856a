/*
 * Shows a demo screen of primary, secondary and tertiary buttons, each row paired with an
 * indeterminate progress button. onViewCreated pads the root for system insets and then wires the
 * listeners. Each row's toggle enables or disables both of its buttons together, and tapping a
 * progress button shows its loading state for three seconds.
 */
package com.briralin.app.feature.profile.settings.rebrand

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentRebrandButtonsBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.view.IndeterminateProgressButton
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RebrandButtonsFragment : Fragment(R.layout.fragment_rebrand_buttons) {
    private val binding by viewBinding(FragmentRebrandButtonsBinding::bind)

    private fun initListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.rebrandButtonsPrimaryButtonEnabledToggle.setOnCheckedChangeListener { _, isChecked ->
            binding.rebrandButtonsPrimaryButton.isEnabled = isChecked
            binding.rebrandButtonsPrimaryIndeterminateProgressButton.setIsEnabled(isChecked)
        }
        binding.rebrandButtonsSecondaryButtonEnabledToggle.setOnCheckedChangeListener { _, isChecked ->
            binding.rebrandButtonsSecondaryButton.isEnabled = isChecked
            binding.rebrandButtonsSecondaryIndeterminateProgressButton.setIsEnabled(isChecked)
        }
        binding.rebrandButtonsTertiaryButtonEnabledToggle.setOnCheckedChangeListener { _, isChecked ->
            binding.rebrandButtonsTertiaryButton.isEnabled = isChecked
            binding.rebrandButtonsTertiaryIndeterminateProgressButton.setIsEnabled(isChecked)
        }
        // Each progress button gets a listener that is bound to that button, so only the tapped
        // one shows loading.
        setTestListener(binding.rebrandButtonsPrimaryIndeterminateProgressButton)
        setTestListener(binding.rebrandButtonsSecondaryIndeterminateProgressButton)
        setTestListener(binding.rebrandButtonsTertiaryIndeterminateProgressButton)
    }

    private fun setTestListener(button: IndeterminateProgressButton) {
        button.setButtonClickListener {
            button.setIsLoading(true)
            // The view lifecycle scope is cancelled when the view is destroyed, so the delayed
            // reset never runs against a destroyed view.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(INDETERMINATE_PROGRESS_BUTTON_DURATION)
                button.setIsLoading(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true)
        // Called after super.onViewCreated, so the binding is taken from the view that now exists.
        initListeners()
    }

    companion object {
        /**
         * How long loading is shown, in milliseconds, since the value is passed to delay.
         */
        private const val INDETERMINATE_PROGRESS_BUTTON_DURATION = 3_000L
    }
}
