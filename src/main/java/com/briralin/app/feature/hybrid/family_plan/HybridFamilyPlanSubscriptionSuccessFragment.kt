/*
 * Confirms a completed family-plan subscription and offers two ways on. Once the view is created,
 * it applies system-bar insets, fills the title and wires the dismiss and add-members buttons.
 * Dismiss pops back past the paywall destination, while add-members opens the family-plan
 * management screen.
 */
package com.briralin.app.feature.hybrid.family_plan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentHybridFamilyPlanSubscriptionSuccessBinding
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.navigation.navigateUpSafe
import com.briralin.util.extension.findNavControllerAsync
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.launch

class HybridFamilyPlanSubscriptionSuccessFragment : Fragment(R.layout.fragment_hybrid_family_plan_subscription_success) {

    /**
     * Binds to the view inflated from the layout given to the Fragment constructor, so it is only
     * usable between view creation and view destruction.
     */
    private val binding by viewBinding(FragmentHybridFamilyPlanSubscriptionSuccessBinding::bind)

    private fun initListeners() {
        binding.familyPlanSubscriptionSuccessCtaDismiss.setSafeGuardOnClickListener { navigateBack() }
        binding.familyPlanSubscriptionSuccessCtaAddMembers.setSafeGuardOnClickListener { navigateToAddMembersUi() }
    }

    private fun initViews() {
        binding.familyPlanSubscriptionSuccessTitle.text = getString(R.string.family_plan_subscription_success_title, getString(R.string.briralin_plus))
    }

    private fun navigateBack() {
        findNavController().apply {
            // Pops everything up to and including the paywall destination. If that destination is
            // not on the back stack, popBackStack returns false and the code falls back to
            // navigating up.
            if (!popBackStack(R.id.hybridPaywallFragment, true)) {
                navigateUpSafe()
            }
        }
    }

    private fun navigateToAddMembersUi() {
        // Launched in the fragment's lifecycle scope because the nav controller is obtained
        // through a suspending call. The navigation is dropped if the fragment's lifecycle ends
        // first.
        lifecycleScope.launch {
            findNavControllerAsync().navigateSafe(
                HybridFamilyPlanSubscriptionSuccessFragmentDirections.hybridFamilyPlanSubscriptionSuccessFragmentToHybridFamilyPlanManagementFragment()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Insets are applied before the views are filled and the listeners are attached.
        binding.root.applyNavAndStatusBarInsets()
        initViews()
        initListeners()
    }
}
