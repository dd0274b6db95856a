/*
 * Screen for managing a family plan's members. It binds the add-member text field two-way to the
 * view model, sends submit and remove requests to it, and redraws the member list, profile
 * pictures, subtitle and input section each time the member flow emits. onViewCreated applies
 * window insets and then sets up views, listeners and observers in that order. Each flow is
 * collected only while the view lifecycle is at least STARTED, and collection ends when the view
 * is destroyed. Removing a member first needs confirmation in a dialog, which opens when the
 * members view emits on requestRemoveMember.
 */
package com.briralin.app.feature.hybrid.family_plan

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.briralin.app.R
import com.briralin.app.databinding.FragmentHybridFamilyPlanManagementBinding
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.edittext.EditTextInputState
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.closeKeyboard
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.navigation.navigateUpSafe
import com.briralin.domain.model.family_plan.FamilyPlanMember
import com.briralin.util.extension.findNavControllerAsync
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HybridFamilyPlanManagementFragment : Fragment(R.layout.fragment_hybrid_family_plan_management) {

    private val binding by viewBinding(FragmentHybridFamilyPlanManagementBinding::bind)
    private val viewModel by viewModel<HybridFamilyPlanManagementViewModel>()
    private val announcementService by inject<AnnouncementService>()
    private val dialogService by inject<DialogService>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true, true)
        initViews()
        initListeners()
        initObservers()
    }

    /**
     * Returns without showing anything if the fragment has no context. The positive button copies
     * the default configuration and replaces only its text and action, so removeMember runs only
     * when the user confirms.
     */
    private fun confirmRemoveMember(member: FamilyPlanMember) {
        val context = this.context ?: return

        dialogService.showAlertDialog(
            context,
            getString(R.string.family_plan_management_confirm_remove_member_message),
            dialogService.defaultRebrandedPositiveButtonConfiguration(context).copy(
                text = getString(R.string.remove),
                action = { removeMember(member) }),
            dialogService.defaultRebrandedNegativeButtonConfiguration(context)
        )
    }

    /**
     * Clamping keeps the count from going negative: 3 members give 1 open slot, and 5 members give
     * 0 rather than -1.
     */
    private fun getOpenFamilyPlanSlotsCount(currentMemberCount: Int): Int {
        // A family plan holds at most four members
        return (4 - currentMemberCount).coerceAtLeast(0)
    }

    private fun initListeners() {
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        // Submitting works only while the input state is CHANGED. In any other state the tap does
        // nothing, and onChangeInputState also clears the button's icon then.
        binding.familyPlanManagementAddMemberInputSubmit.setSafeGuardOnClickListener {
            when (viewModel.newMemberTextInputState.value) {
                EditTextInputState.CHANGED -> submitNewMember()
                else -> Unit
            }
        }
        binding.familyPlanManagementHowToCta.setSafeGuardOnClickListener { showHowToAddMemberInstructions() }
        binding.familyPlanManagementHowToCtaIcon.setSafeGuardOnClickListener { showHowToAddMemberInstructions() }
    }

    private fun initObservers() {
        // One loading flag drives two things: it shows the indicator and it disables the input, so
        // no member can be typed while loading.
        viewModel.isLoading.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            binding.loadingIndicator.isVisible = it
        }.onEach { isLoading ->
            binding.familyPlanManagementAddMemberInput.isEnabled = isLoading.not()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The error is shown only while the fragment is attached to an activity. Otherwise it is
        // dropped.
        viewModel.errorMessage.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { errorMessage ->
            activity?.let { announcementService.showError(it, errorMessage) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Errors about adding members appear inline on the input layout, not as an announcement.
        viewModel.errorMessageAddingMembers.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { errorMessage ->
                binding.familyPlanManagementAddMemberInputLayout.error = errorMessage
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.familyPlanMembers.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onReceiveMembers)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.newMemberTextInputState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onChangeInputState)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The members view emits the member to remove, and the dialog runs before anything reaches
        // the view model.
        binding.familyPlanManagementMembers.requestRemoveMember.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { member -> confirmRemoveMember(member) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        // The binding is tied to viewLifecycleOwner, so it ends with the view, like the observers.
        binding.familyPlanManagementAddMemberInput.addTwoWayBinding(
            viewLifecycleOwner,
            viewModel.newMemberText
        )
    }

    private fun navigateBack() {
        // This uses the fragment's lifecycleScope, not the view's, so the coroutine is tied to the
        // fragment's lifecycle.
        lifecycleScope.launch {
            val navController = this@HybridFamilyPlanManagementFragment.findNavControllerAsync()
            navController.navigateUpSafe()
        }
    }

    private fun onChangeInputState(inputState: EditTextInputState) {
        val drawable = when (inputState) {
            // Resource id 0 clears the button's image, so the arrow shows only when there is
            // changed text to submit.
            EditTextInputState.CHANGED -> R.drawable.bic_arrow_right_outline
            else -> 0
        }
        binding.familyPlanManagementAddMemberInputSubmit.setImageResource(drawable)
    }

    /**
     * Every member emission refreshes all four views from the same list, so the subtitle and the
     * input visibility always match the shown members.
     */
    private fun onReceiveMembers(members: List<FamilyPlanMember>) {
        updateMemberProfilePictures(members)
        showMemberManagementViews(members)
        updateSubtitle(members.size)
        updateInputVisibility(members.size)
    }

    private fun removeMember(member: FamilyPlanMember) {
        viewModel.removeMember(member)
    }

    private fun showHowToAddMemberInstructions() {
        HybridFamilyPlanManagementInstructionsBottomSheetFragment.show(childFragmentManager)
    }

    private fun showMemberManagementViews(members: List<FamilyPlanMember>) {
        binding.familyPlanManagementMembers.setMembers(members)
    }

    private fun submitNewMember() {
        binding.root.closeKeyboard()
        viewModel.submitMember()
    }

    /**
     * The input section hides from four members on, which matches the subtitle's zero-remaining
     * case.
     */
    private fun updateInputVisibility(currentMemberCount: Int) {
        binding.familyPlanManagementInputSection.isVisible =
            currentMemberCount < 4
    }

    private fun updateMemberProfilePictures(members: List<FamilyPlanMember>) {
        binding.familyPlanManagementMemberProfilePictures.setMembers(members, true)
    }

    private fun updateSubtitle(currentMemberCount: Int) {
        val openFamilyPlanSlots = getOpenFamilyPlanSlotsCount(currentMemberCount)
        // Example: 2 members give 2 open slots, so the multiple-remaining string is formatted with
        // 2. 3 members give the one-remaining string, and 4 or more give zero-remaining.
        binding.familyPlanManagementSubtitle.text = when (openFamilyPlanSlots) {
            0 -> getString(R.string.family_plan_management_add_more_description_zero_remaining)
            1 -> getString(R.string.family_plan_management_add_more_description_one_remaining)
            else -> getString(
                R.string.family_plan_management_add_more_description_multiple_remaining,
                openFamilyPlanSlots
            )
        }
    }
}
