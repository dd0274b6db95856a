/*
 * Screen for the public groups promo shown after daily worship is completed. When its view is
 * created it applies the navigation and status bar insets and reports the showing to its view
 * model, which restarts the promo's wait. It then wires the two buttons. Close simply goes back.
 * The primary button goes back and then asks the activity-scoped view model to open small groups
 * with no forwarding instructions.
 */
package com.briralin.app.feature.groupspromo.publicgroups

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentDailyWorshipCompletePublicGroupsPromoBinding
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import com.briralin.util.extension.viewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DailyWorshipCompletePublicGroupsPromoFragment : Fragment(R.layout.fragment_daily_worship_complete_public_groups_promo) {

    private val binding by viewBinding(FragmentDailyWorshipCompletePublicGroupsPromoBinding::bind)
    private val viewModel: DailyWorshipCompletePublicGroupsPromoViewModel by viewModel()
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()
        // This runs on every view creation, including recreation, so the stored view date is
        // refreshed each time.
        viewModel.onShow()
        initListeners()
    }

    private fun initListeners() {
        binding.closeIv.setOnClickListener { findNavController().navigateUp() }
        binding.publicGroupsPromoPrimaryButton.setSafeGuardOnClickListener {
            // Leaves the promo before the activity-level navigation to groups runs.
            findNavController().navigateUp()
            activityViewModel.navigateToSmallGroups(GroupNavigationForwardingInstructions.None)
        }
    }
}
