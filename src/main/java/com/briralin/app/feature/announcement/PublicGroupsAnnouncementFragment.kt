/*
 * Shows a full-screen announcement that either closes back to the Today screen or sends the user
 * into one public group. onViewCreated pads the root for the system bars, wires the two buttons
 * and then reports the announcement as seen. Closing tells the shared TodayViewModel to close a
 * screen before popping this destination. The positive button pops this destination and then asks
 * the activity view model to open small groups with forwarding instructions. One view model
 * belongs to this fragment and two are shared with the activity.
 */
package com.briralin.app.feature.announcement

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentPublicGroupsAnnouncementBinding
import com.briralin.app.feature.home.TodayScreen
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsMargin
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import com.briralin.groups.ui.PayloadForSpaces
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PublicGroupsAnnouncementFragment :
    Fragment(R.layout.fragment_public_groups_announcement) {

    companion object {
        const val CURRENT_ANNOUNCEMENT_KEY = "public-groups-ama-course-episode1"
    }

    private val binding by viewBinding(FragmentPublicGroupsAnnouncementBinding::bind)
    private val viewModel by viewModel<PublicGroupsAnnouncementViewModel>()
    private val activityViewModel by activityViewModel<BriralinActivityViewModel>()
    /**
     * Activity-scoped, so the same instance is shared with other fragments of this activity.
     */
    private val todayViewModel by activityViewModel<TodayViewModel>()

    private fun initListeners() {
        binding.closeIv.setOnClickListener {
            navigateBack()
        }

        binding.positiveBtn.setSafeGuardOnClickListener {
            // Runs in the view lifecycle's scope, so it is cancelled if the view is destroyed
            // first.
            viewLifecycleOwner.lifecycleScope.launch {
                val navigationForwardingInstructions = GroupNavigationForwardingInstructions.ToSpaces.ToPublicGroup(
                    groupId = "cd4162a8-aa9d-4e2f-a438-7d2b9bc704cf",
                    payloadForSpaces = PayloadForSpaces.NavigateToFirstModeratedSpace(type = "reminder")
                )
                // Pops this screen first, so the small-groups navigation starts from the screen
                // below it.
                this@PublicGroupsAnnouncementFragment.findNavController().navigateUp()
                activityViewModel.navigateToSmallGroups(navigationForwardingInstructions)
            }
        }
    }

    /**
     * The close button passes no screen, so closeScreen receives null.
     */
    private fun navigateBack(screen: TodayScreen? = null) {
        todayViewModel.closeScreen(screen)
        this@PublicGroupsAnnouncementFragment.findNavController().navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsMargin(bottom = true, top = true)
        initListeners()
        // Called each time the view is created, so a recreated view reports it again.
        viewModel.onAnnouncementSeen()
    }
}
