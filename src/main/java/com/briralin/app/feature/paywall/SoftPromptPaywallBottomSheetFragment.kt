/*
 * Shows a soft-prompt paywall as a full-screen bottom sheet whose description depends on the
 * current dark or light theme. The style is set in onCreate, before the dialog is built, and
 * onCreateDialog then sets the window background. The view is inflated from its layout and bound
 * through the binding delegate. The dismiss button navigates up, and the call-to-action opens the
 * hybrid paywall through the generated directions.
 */
package com.briralin.app.feature.paywall

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.databinding.BottomSheetSoftPromptPaywallBinding
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.navigation.navigateUpSafe
import com.briralin.util.extension.isDarkThemeOn
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SoftPromptPaywallBottomSheetFragment : BottomSheetDialogFragment() {

    private val binding: BottomSheetSoftPromptPaywallBinding by viewBinding(
        BottomSheetSoftPromptPaywallBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog, which reads the style when it builds the
        // dialog; a later call does not restyle a dialog that already exists.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme_Rebrand)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // window can be null, so the background is set only when a window exists.
            window?.setBackgroundDrawableResource(R.color.bottom_sheet_behind_color)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_soft_prompt_paywall, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The theme is read from the view's resources, so the chosen text matches the
        // configuration currently in effect.
        binding.descriptionTv.text = binding.root.context.resources.let {
            getString(
                if (it.isDarkThemeOn)
                    R.string.soft_prompt_paywall_description_dark_mode
                else R.string.soft_prompt_paywall_description_light_mode
            )
        }
        initListeners()
    }

    private fun initListeners() {
        binding.dismissBtn.setSafeGuardOnClickListener {
            findNavController().navigateUpSafe()
        }

        binding.ctaBtn.setSafeGuardOnClickListener {
            findNavController().navigateSafe(
                SoftPromptPaywallBottomSheetFragmentDirections.actionToHybridPaywallFragment()
            )
        }
    }
}
