/*
 * Shows a full-screen bottom sheet that lists the family plan management steps as a numbered list,
 * with a closing line and one button that closes the sheet. Callers open it through the
 * companion's show, which creates a fresh instance and uses the state-loss-tolerant show under a
 * fixed tag. Setup relies on the fragment lifecycle order: the style is set in onCreate, the
 * dialog window is tinted in onCreateDialog, the layout is inflated in onCreateView, and the
 * binding and behavior are used in onViewCreated.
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
import com.briralin.app.databinding.BottomSheetHybridFamilyPlanManagementInstructionsBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.view.BulletedListItemViewContainer
import com.briralin.util.extension.showAllowingStateLoss
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

public class HybridFamilyPlanManagementInstructionsBottomSheetFragment : BottomSheetDialogFragment() {
  /**
   * Binds to the layout inflated in onCreateView, so it is read only after that, starting in
   * onViewCreated.
   */
  private val binding by viewBinding(BottomSheetHybridFamilyPlanManagementInstructionsBinding::bind)

  /**
   * The cast needs a non-null BottomSheetDialog, so the getter is read only after onCreateDialog
   * has run.
   */
  private val bottomSheetBehavior
    get() = (dialog as BottomSheetDialog).behavior

  public companion object {
    private const val FRAGMENT_TAG =
        "HybridFamilyPlanManagementInstructionsBottomSheetFragment"

    /**
     * Each call adds a new instance, and the same tag is used every time.
     */
    public fun show(fragmentManager: FragmentManager): Unit {
      val instance = HybridFamilyPlanManagementInstructionsBottomSheetFragment()
      instance.showAllowingStateLoss(fragmentManager, FRAGMENT_TAG)
    }
  }

  public override fun onCreate(savedInstanceState: Bundle?): Unit {
    super.onCreate(savedInstanceState)
    // This must come before the dialog is built, because the style is read when onCreateDialog
    // creates it.
    setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme_Rebrand)
  }

  public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // Colors the window behind the sheet by overriding the dialog's default background.
    dialog.window?.setBackgroundDrawableResource(R.color.bottom_sheet_behind_color)
    return dialog
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? = inflater.inflate(R.layout.bottom_sheet_hybrid_family_plan_management_instructions,
      container, false)

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit {
    super.onViewCreated(view, savedInstanceState)
    // Pads the top and bottom by the system bar insets, so that the full-screen sheet's content is
    // not drawn under them.
    binding.root.applySystemWindowInsetsPadding(top = true, bottom = true)
    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    // Opens the sheet fully expanded, so all the steps and the button show without the user
    // dragging it.
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    initViews()
    initListeners()
  }

  private fun initViews() {
    // The order of this list is the order shown, and with ORDERED the items are numbered 1 to 3.
    val stepItems = listOf(
      getString(R.string.family_plan_management_instructions_step1),
      getString(R.string.family_plan_management_instructions_step2),
      getString(R.string.family_plan_management_instructions_step3)
    )
    binding.familyPlanManagementInstructionsStepsContainer.setItems(
      BulletedListItemViewContainer.ListType.ORDERED, stepItems
    )
    // The string resource gets a space and a heart emoji appended in code, so the resource itself
    // must not contain them.
    binding.familyPlanManagementInstructionsConclusion.text =
      getString(R.string.family_plan_management_instructions_conclusion) + " ❤️"
  }

  private fun initListeners() {
    binding.familyPlanManagementInstructionsCta.setSafeGuardOnClickListener {
      // Closing with state loss allowed matches how the sheet is shown and works even after the
      // host has saved its state.
      dismissAllowingStateLoss()
    }
  }
}
