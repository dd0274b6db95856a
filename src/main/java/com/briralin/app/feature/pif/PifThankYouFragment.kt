/*
 * Shows a thank-you screen whose continue button navigates up, and reports subscription completion
 * to the earlier screen through a fragment result when the view is torn down.
 */
package com.briralin.app.feature.pif

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import com.briralin.app.R
import com.briralin.app.databinding.FragmentPifThankYouBinding
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.util.extension.viewBinding

/**
 * The layout ID goes to the Fragment constructor, so the base class inflates the view and the
 * binding only attaches to it.
 */
class PifThankYouFragment : Fragment(R.layout.fragment_pif_thank_you) {

    companion object {
        const val KEY_PIF_SUBSCRIPTION_COMPLETE = "key_pif_subscription_complete"
        const val KEY_IS_PAYING = "key_is_paying"
    }

    private val binding by viewBinding(FragmentPifThankYouBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()
        initListeners()
    }

    /**
     * This runs on every view teardown, not only after the button press, and the paying flag is
     * always true.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Tell the previous screen that the subscription finished and the user is paying
        setFragmentResult(KEY_PIF_SUBSCRIPTION_COMPLETE, bundleOf(KEY_IS_PAYING to true))
    }

    private fun initListeners() {
        binding.continueBtn.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
