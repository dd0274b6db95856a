/*
 * Shows a full-screen bottom sheet with family plan details, and its one button closes it. The
 * companion show method makes the instance; onCreate sets the theme before the dialog exists,
 * onCreateDialog colours the window behind the sheet, onCreateView inflates the layout, and
 * onViewCreated adds inset padding, expands the sheet and wires the button.
 */
package com.briralin.app.feature.hybrid.family_plan

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetHybridFamilyPlanDetailsBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.util.extension.showAllowingStateLoss
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HybridFamilyPlanDetailsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Binds the view inflated in onCreateView, so it is only usable between onViewCreated and view
     * destruction.
     */
    private val binding by viewBinding(BottomSheetHybridFamilyPlanDetailsBinding::bind)

    /**
     * The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; reading it
     * before the dialog exists would fail.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<*>
        get() = (dialog as BottomSheetDialog).behavior


    private fun initListeners() = binding.run {
        familyPlanDetailsCta.setSafeGuardOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog, so it belongs in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme_Rebrand)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(R.color.bottom_sheet_behind_color)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_sheet_hybrid_family_plan_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(top = true, bottom = true)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Opens the sheet fully instead of at its collapsed peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        initListeners()
    }

    companion object {

        private const val FRAGMENT_TAG = "HybridFamilyPlanDetailsBottomSheetDialogFragment"

        /**
         * Each call adds a new instance under the same tag.
         */
        fun show(fragmentManager: FragmentManager) =
            HybridFamilyPlanDetailsBottomSheetDialogFragment()
                .showAllowingStateLoss(fragmentManager, FRAGMENT_TAG)
    }
}
