/*
 * Inflates the waitlist confirmation sheet, then fills in its texts and its close action once the
 * view exists.
 */
package com.briralin.app.feature.hybrid.paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetJoinWaitlistBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Confirms that the user joined the hybrid sponsorship waitlist; shown by the paywall and the
 * sponsorship-ended screen once joining succeeded. Its only button closes it.
 */
class HybridWaitlistBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Built from BottomSheetJoinWaitlistBinding::bind rather than inflate, so it relies on
     * onCreateView having inflated the layout first.
     */
    private val binding by viewBinding(BottomSheetJoinWaitlistBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.bottom_sheet_join_waitlist, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the bottom system window inset so the close button stays clear of the
        // navigation bar.
        binding.root.applySystemWindowInsetsPadding(bottom = true)
        binding.titleTv.setText(R.string.hybrid_waitlist_bottom_sheet_title)
        binding.subtitleTv.setText(R.string.hybrid_waitlist_bottom_sheet_subtitle)
        binding.closeBtn.setText(R.string.close)
        // Dismissing only closes the sheet; nothing is sent back to the screen that showed it.
        binding.closeBtn.setSafeGuardOnClickListener { dismiss() }
    }
}
