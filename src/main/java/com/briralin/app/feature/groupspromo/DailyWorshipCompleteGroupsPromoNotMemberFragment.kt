/*
 * Shows a promo screen with two buttons and a loading spinner. When the view is created, it
 * reports the display to its own view model, sets up the buttons and starts observing loading
 * state. The primary button leaves this screen and then asks the activity-scoped view model to
 * open small groups with no forwarding instructions. The secondary button only leaves.
 */
package com.briralin.app.feature.groupspromo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentDailyWorshipCompleteGroupsPromoNotMemberBinding
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DailyWorshipCompleteGroupsPromoNotMemberFragment :
    Fragment(R.layout.fragment_daily_worship_complete_groups_promo_not_member) {
    private val binding by viewBinding(FragmentDailyWorshipCompleteGroupsPromoNotMemberBinding::bind)
    private val viewModel: DailyWorshipCompleteGroupsPromoViewModel by viewModel()
    /**
     * Shared with the host activity, so the small-groups request made here is handled outside this
     * fragment.
     */
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()

        // Runs on every view creation, so a recreated view reports the promo again.
        viewModel.onShowGroupsPromo()
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        binding.groupsPromoPrimaryButton.setSafeGuardOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // Navigates up before the small-groups request, so this screen is already left
                // when the request is made.
                findNavController().navigateUp()
                activityViewModel.navigateToSmallGroups(GroupNavigationForwardingInstructions.None)
            }
        }

        // Uses a plain click listener, unlike the primary button's safeguarded one.
        binding.groupsPromoSecondaryButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initObservers() {
        // Collection follows the view lifecycle, so it pauses when the view is stopped and ends
        // when the view is destroyed.
        viewModel.isLoading
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { loading ->
                binding.loadingIndicator.visibility = if (loading) View.VISIBLE else View.GONE
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
