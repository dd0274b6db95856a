/*
 * Shows a welcome screen to a family plan member and records that the current user has seen it.
 * Two view-model flows drive it: member emissions fill the profile-picture row and mark the member
 * flagged `isSelf` as notified, and owner-name emissions fill the title and subtitle. Both flows
 * are collected on the view lifecycle, so collection stops when the view is destroyed and restarts
 * when it is recreated. Both buttons only navigate up.
 */
package com.briralin.app.feature.hybrid.family_plan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentHybridFamilyPlanWelcomeBinding
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.navigation.navigateUpSafe
import com.briralin.domain.model.family_plan.FamilyPlanMember
import com.briralin.domain.usecase.family_plan.SetFamilyPlanMemberNotified
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HybridFamilyPlanWelcomeFragment : Fragment(R.layout.fragment_hybrid_family_plan_welcome) {
    private val binding by viewBinding(FragmentHybridFamilyPlanWelcomeBinding::bind)

    private val hybridFamilyPlanManagementViewModel: HybridFamilyPlanManagementViewModel by viewModel()
    private val storageManager: StorageManager by inject()
    private val setFamilyPlanMemberNotified: SetFamilyPlanMemberNotified by inject()

    private fun initListeners() {
        binding.closeBtn.setOnClickListener {
            findNavController().navigateUpSafe()
        }

        binding.ctaBtn.setOnClickListener {
            findNavController().navigateUpSafe()
        }
    }

    private fun initObservers() {
        // Runs on every member emission, so the flag write and notification call repeat each time
        // the list is emitted again.
        hybridFamilyPlanManagementViewModel.familyPlanMembers
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onReceiveMembers)
            .onEach { members ->
                try {
                    // If no member has `isSelf` set, or that member's `memberId` is null, neither
                    // the flag nor the notification is recorded.
                    members.firstOrNull {
                        it.isSelf
                    }?.memberId?.let {
                        // The local flag is written before the use case call, so it stays true
                        // even if that call throws and the exception is caught.
                        storageManager.hasFamilyPlanMemberSeenWelcomeScreen = true
                        setFamilyPlanMemberNotified(it)
                    }
                } catch (e: Exception) {
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The same owner name is formatted into both strings, and both update again on every
        // emission.
        hybridFamilyPlanManagementViewModel.familyPlanOwnerName
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { ownerName ->
                binding.titleTv.text = getString(R.string.family_plan_welcome_screen_title, ownerName)
                binding.subtitleTv.text = getString(R.string.family_plan_welcome_screen_subtitle, ownerName)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onReceiveMembers(members: List<FamilyPlanMember>) {
        updateMemberProfilePictures(members)
    }

    private fun updateMemberProfilePictures(members: List<FamilyPlanMember>) {
        binding.familyPlanManagementMemberProfilePictures.setMembers(members, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()

        // Observers are started on each view creation because they are bound to
        // `viewLifecycleOwner` rather than the fragment.
        initObservers()
        initListeners()
    }
}
