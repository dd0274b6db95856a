/*
 * Shows a confirmation sheet before a note is deleted. Tapping Delete posts an empty result under
 * REQUEST_KEY to the parent fragment manager and then closes the sheet. Tapping Cancel only closes
 * it, so a listener never hears about a cancel. Callers open the sheet through show() and wait for
 * REQUEST_KEY; the result carries no data, so its arrival alone means the user confirmed.
 */
package com.briralin.app.feature.journal.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetDeleteNoteBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.util.extension.showAllowingStateLoss
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeleteNoteConfirmationBottomSheet : BottomSheetDialogFragment() {
    /**
     * Binds the layout that onCreateView inflates rather than inflating its own, so it works only
     * while that view exists.
     */
    private val binding by viewBinding(BottomSheetDeleteNoteBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, because it is applied when the dialog is built
        // and that happens later.
        setStyle(
            STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme_Rebrand
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // If the dialog has no window, the safe call skips the background.
        dialog.window?.setBackgroundDrawableResource(R.color.bottom_sheet_behind_color)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.bottom_sheet_delete_note, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the sheet fully expanded instead of at its collapsed height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.deleteBtn.setButtonClickListener(::sendResultAndDismiss)

        binding.cancelBtn.setSafeGuardOnClickListener { dismissOnCancel(it) }
    }

    /**
     * The cast relies on the dialog being a BottomSheetDialog, as BottomSheetDialogFragment
     * creates. It throws if read before the dialog exists.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<*>
        get() = (dialog as BottomSheetDialog).behavior

    companion object {

        private const val TAG = "DeleteNoteConfirmationBottomSheet"

        /**
         * Resolves to "DeleteNoteConfirmationBottomSheet.REQUEST_KEY".
         */
        const val REQUEST_KEY = "$TAG.REQUEST_KEY"

        fun show(fragmentManager: FragmentManager) {
            // Creates a new instance on every call and uses TAG as its fragment tag.
            DeleteNoteConfirmationBottomSheet().showAllowingStateLoss(fragmentManager, TAG)
        }
    }

    private fun dismissOnCancel(cancelBtn: View) {
        // Dismisses even after state has been saved, so a late tap does not crash.
        dismissAllowingStateLoss()
    }

    private fun sendResultAndDismiss() {
        // The listener has to be registered on this same parentFragmentManager under REQUEST_KEY,
        // or the result is never received.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf())
        dismissAllowingStateLoss()
    }
}
