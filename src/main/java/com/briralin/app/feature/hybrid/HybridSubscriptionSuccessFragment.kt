/*
 * Shows the confirmation screen after a hybrid subscription purchase and leaves it when continue
 * is tapped. The single navigation argument decides which screen the user lands on.
 */
package com.briralin.app.feature.hybrid

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.R
import com.briralin.app.databinding.FragmentHybridSubscriptionSuccessBinding
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.navigation.navigateUpSafe
import com.briralin.util.extension.viewBinding

class HybridSubscriptionSuccessFragment : Fragment(R.layout.fragment_hybrid_subscription_success) {

    private val binding by viewBinding(FragmentHybridSubscriptionSuccessBinding::bind)
    private val args: HybridSubscriptionSuccessFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()
        initViews()
        initListeners()
    }

    private fun initViews() {
        // The header string has the product name string substituted in, and both come from
        // resources each time the view is created.
        binding.titleTv.text = getString(
            R.string.hybrid_subscription_success_header,
            getString(R.string.briralin_plus)
        )
    }

    private fun initListeners() {
        binding.continueBtn.setOnClickListener {
            navigateBack()
        }
    }

    private fun navigateBack() {
        val navController = findNavController()
        // From sponsorship, every screen above the today screen is popped and the today screen
        // itself stays; otherwise the paywall and everything above it are popped.
        if (args.isFromSponsorship) {
            navController.popBackStack(R.id.todayFragment, inclusive = false)
        } else if (!navController.popBackStack(R.id.hybridPaywallFragment, inclusive = true)) {
            navController.navigateUpSafe()
        }
    }
}
