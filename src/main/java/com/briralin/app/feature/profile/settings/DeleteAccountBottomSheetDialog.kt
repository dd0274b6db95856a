/*
 * Asks the user to confirm account deletion by typing a keyword taken from a string resource. The
 * delete button is enabled only while the input matches that keyword. Confirming sends a fragment
 * result with KEY_CONFIRMED set to true and closes the sheet. Cancelling only closes it, so the
 * caller gets no result. The view is inflated in onCreateView, and the binding delegate reads it
 * in onViewCreated, so the binding is used only after the view exists.
 */
package com.briralin.app.feature.profile.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetDeleteAccountBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeleteAccountBottomSheetDialog : BottomSheetDialogFragment() {

    private val binding: BottomSheetDeleteAccountBinding by viewBinding(
        BottomSheetDeleteAccountBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_delete_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same resource value is used both in the prompt and as the text the input must match.
        val keyword = getString(R.string.delete_account_confirm_keyword)
        binding.confirmPromptTv.text = getString(R.string.delete_account_confirm_prompt, keyword)

        binding.confirmInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // With keyword K, an input of " k " is trimmed and compared ignoring case, so it
            // enables the button. A null Editable gives null text, which never equals the keyword
            // and keeps the button disabled.
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()?.trim()
                binding.deleteBtn.isEnabled = text.equals(keyword, ignoreCase = true)
            }
        })

        binding.deleteBtn.setSafeGuardOnClickListener { onConfirmClick(it) }
        binding.cancelBtn.setOnClickListener { onCancelClick(it) }
    }

	/**
	 * This is the only path that sets a result. Cancel, swiping the sheet away or tapping outside
	 * it all leave the listener uncalled.
	 */
	private fun onConfirmClick(view: View) {
        setFragmentResult(REQUEST_KEY, bundleOf(KEY_CONFIRMED to true))
        dismiss()
    }

	private fun onCancelClick(view: View) {
        dismiss()
    }

    companion object {
        const val REQUEST_KEY = "delete_account_request_key"
        const val KEY_CONFIRMED = "key_confirmed"
        private const val TAG = "DeleteAccountBottomSheetDialog"

        /**
         * TAG is the fragment manager tag for the shown instance.
         */
        fun show(fragmentManager: FragmentManager) {
            DeleteAccountBottomSheetDialog().show(fragmentManager, TAG)
        }
    }
}
