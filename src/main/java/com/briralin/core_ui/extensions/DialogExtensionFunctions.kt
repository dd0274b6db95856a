/*
 * Dialog helpers. One sends the back key to a fragment back stack before dismissing the dialog.
 * The other makes a bottom sheet dialog open expanded and, if asked, fill the full height.
 */
package com.briralin.core_ui.extensions

import android.app.Dialog
import android.view.View
import android.view.ViewGroup

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

fun Dialog.addNavigationStackBackKeyHandler(fragmentManager: FragmentManager) {
  (this as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(this as LifecycleOwner, object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      // Each back press pops one entry, and the dialog is dismissed only when the stack is empty.
      // No callback is registered unless the dialog is a ComponentDialog.
      if (fragmentManager.backStackEntryCount > 0) {
        fragmentManager.popBackStack()
      } else {
        dismiss()
      }
    }
  })
}

fun Dialog.setBottomSheetDialogFragmentFullScreen(isSetToMatchParent: Boolean = false) {
  // The work runs on show and replaces any earlier show listener; the cast assumes a
  // BottomSheetDialog.
  setOnShowListener { dialog ->
    val bottomSheet = (dialog as BottomSheetDialog)
      .findViewById<View>(R.id.design_bottom_sheet)

    if (isSetToMatchParent && bottomSheet != null) {
      (bottomSheet.layoutParams as ViewGroup.LayoutParams).also {
        it.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = it
      }
    }
    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet as View)
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    // With skipCollapsed, hiding the sheet skips the collapsed height and goes straight to hidden.
    bottomSheetBehavior.skipCollapsed = true
  }
}
