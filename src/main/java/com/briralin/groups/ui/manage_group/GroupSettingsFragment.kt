/*
 * Shows a small group's settings screen: the name and avatar, the member list, the mute and
 * allow-invitation toggles, and the invite, leave, delete and edit actions. onViewCreated runs
 * initViews, then initListeners, then initObservers; the observers tie GroupSettingsViewModel
 * flows to the views and show permission-gated controls only when the matching permission flow
 * emits true. Dialogs reached through navigation report back through the activity-scoped
 * EditGroupViewModel and ManageGroupMembersViewModel, and this fragment forwards those requests to
 * its own view model. Confirmation dialogs are turned into suspend functions that return the
 * user's choice, and a finished leave or delete pops back to the groups home screen.
 */
package com.briralin.groups.ui.manage_group

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.image_loading.CenterCrop
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.isLeader
import com.briralin.domain_groups.model.member.smallGroup
import com.briralin.groups.R
import com.briralin.groups.analytics.groups.GroupsAnalyticsInteractor
import com.briralin.groups.databinding.FragmentGroupSettingsBinding
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupSettingsFragment : Fragment(R.layout.fragment_group_settings) {

    private val binding by viewBinding(FragmentGroupSettingsBinding::bind)
    private val viewModel by viewModel<GroupSettingsViewModel>()
    /**
     * Scoped to the activity, so the edit-details dialog and this fragment share one instance; the
     * observer in initObservers reads its smallGroup and then resets it to null.
     */
    private val editGroupViewModel by activityViewModel<EditGroupViewModel>()
    /**
     * Scoped to the activity, so the member-options dialog can post role-change and removal
     * requests that this fragment picks up and forwards to viewModel.
     */
    private val manageGroupMembersViewModel by activityViewModel<ManageGroupMembersViewModel>()

    private val announcementService by inject<AnnouncementService>()
    private val dialogService by inject<DialogService>()
    private val groupsAnalyticsInteractor by inject<GroupsAnalyticsInteractor>()

    /**
     * Built once per fragment instance with a callback into onClickGroupMemberOptions; initViews
     * attaches it to the recycler each time a view is created.
     */
    private val groupMembersRecyclerAdapter = GroupMembersRecyclerAdapter(::onClickGroupMemberOptions)


    /**
     * Suspends the caller until one of the two buttons is pressed, resuming with true for the
     * positive button and false for the negative one.
     */
    private suspend fun confirmDeleteGroup(): Boolean = suspendCoroutine { continuation ->
        val context = requireContext()
        dialogService.showAlertDialog(
            context = context,
            message = getString(R.string.groups_settings_confirm_delete_group_message),
            positiveButtonConfiguration = dialogService.defaultPositiveButtonConfiguration(context)
                .copy(
                    text = getString(R.string.groups_settings_confirm_delete_group_action_positive),
                    action = { continuation.resume(true) }
                ),
            negativeButtonConfiguration = dialogService.defaultNegativeButtonConfiguration(context)
                .copy(
                    text = getString(R.string.groups_settings_confirm_delete_group_action_negative),
                    action = { continuation.resume(false) }
                )
        )
    }

    /**
     * Same pattern as confirmDeleteGroup, with the leave-group texts: true means the user chose to
     * leave.
     */
    private suspend fun confirmLeaveGroup(): Boolean = suspendCoroutine { continuation ->
        val context = requireContext()
        dialogService.showAlertDialog(
            context = context,
            message = getString(R.string.groups_settings_leave_group_confirm_message),
            positiveButtonConfiguration = dialogService.defaultPositiveButtonConfiguration(context)
                .copy(
                    text = getString(R.string.groups_settings_leave_group_confirm_action_positive),
                    action = { continuation.resume(true) }
                ),
            negativeButtonConfiguration = dialogService.defaultNegativeButtonConfiguration(context)
                .copy(
                    text = getString(R.string.groups_settings_leave_group_confirm_action_negative),
                    action = { continuation.resume(false) }
                )
        )
    }

    private fun editGroupDetails() {
        viewLifecycleOwner.lifecycleScope.launch {
            // first() takes the current group-and-members value, or waits for the first one, so
            // navigation carries the latest group details.
            val memberGroupAndMembers = viewModel.memberGroupAndMembers.first()
            findNavController().navigateSafe(
                GroupSettingsFragmentDirections.actionGroupSettingsFragmentToEnterGroupDetailsDialogFragment(
                    smallGroup = memberGroupAndMembers.smallGroup
                )
            )
        }
    }

    /**
     * These controls depend on the user's permissions; hiding them up front means they stay hidden
     * until the permission observers emit true, instead of showing briefly to a user who lacks the
     * permission.
     */
    private fun hideViewsThatAreUnavailableByDefault() = binding.apply {
        groupSettingsEditIv.gone()
        groupSettingsMemberPermissionsHeader.gone()
        groupSettingsAddOtherMembersContainer.root.gone()
        groupSettingsActionInviteMember.gone()
        groupSettingsLabelInviteMember.gone()
        groupSettingsActionDeleteGroup.gone()
    }

    /**
     * The invite icon and its label share one handler, so a tap on either opens the same invite
     * flow.
     */
    private fun initListeners() = binding.apply {
        groupSettingsToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        groupSettingsActionInviteMember.setSafeGuardOnClickListener { onClickInviteMember() }
        groupSettingsLabelInviteMember.setSafeGuardOnClickListener { onClickInviteMember() }
        groupSettingsActionLeaveGroup.setSafeGuardOnClickListener { onClickLeaveGroup() }
        groupSettingsActionDeleteGroup.setSafeGuardOnClickListener { onClickDeleteGroup() }
        groupSettingsEditIv.setOnClickListener { editGroupDetails() }
    }

    private fun initObservers() {
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, so errors
        // are not shown while the screen is in the background.
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
            .onEach { errorMessage -> announcementService.showError(requireActivity(), errorMessage) }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)

        // Only the group part of each emission is used here; the name and avatar are rebuilt on
        // every emission, and the avatar gets rounded corners from a dimension resource plus a
        // center crop.
        viewModel.memberGroupAndMembers
            .map { memberGroupAndMembers -> memberGroupAndMembers.smallGroup }
            .onEach { smallGroup ->
                binding.groupSettingsGroupName.text = smallGroup.name
                ImageViewUtil.loadImage(
                    imageView = binding.groupSettingsAvatar,
                    imageUrl = smallGroup.thumbnailUrl,
                    imageTransformations = setOf(
                        RoundedCorners(radius = resources.getDimension(R.dimen.small_group_avatar_thumbnail_corner_radius)),
                        CenterCrop
                    )
                )
            }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)

        viewModel.loadDataStatus
            .onEach { loadDataStatus -> onUpdateLoadDataStatus(loadDataStatus) }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)

        viewModel.groupMembersWithOptionsSetting
            .onEach { groupMemberWithOptionsSettings ->
                onUpdateGroupMembersWithOptionsSetting(
                    groupMemberWithOptionsSettings
                )
            }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)

        // Each of these four permission flows drives one visibility helper, so a control reappears
        // as soon as the view model reports that the user may use it.
        viewModel.currentUserCanEditSmallGroupDetails
            .onEach { isEditSmallGroupDetailsAllowed -> updateEditActionVisibility(isEditSmallGroupDetailsAllowed) }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)

        viewModel.currentUserCanInviteMembers
            .onEach { isInviteMembersAllowed -> updateInviteMembersActionVisibility(isInviteMembersAllowed) }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)

        viewModel.currentUserCanChangeMembersCapabilities
            .onEach { updateMembersCapabilitiesVisibility(it) }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)

        viewModel.currentUserCanDeleteGroup
            .onEach { updateDeleteGroupActionVisibility(it) }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)

        // Fires for both a member removed by someone else and the user leaving; onMemberRemoved
        // tells the two apart.
        viewModel.memberRemoved
            .onEach { groupMember -> onMemberRemoved(groupMember) }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)

        // Emits the deleted group, which onGroupDeleted uses for analytics before leaving the
        // screen.
        viewModel.groupDeleted
            .onEach { smallGroup -> onGroupDeleted(smallGroup) }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)

        // Only enabled state is set here; the toggle's checked value is bound separately in
        // initViews.
        viewModel.isEnabledMuteGroup
            .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
            .onEach { isEnabled ->
                binding.groupSettingsMuteGroupContainer.viewGroupSettingToggle.isEnabled = isEnabled
            }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)

        viewModel.isEnabledAllowInvitation
            .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
            .onEach { isEnabled ->
                binding.groupSettingsAddOtherMembersContainer.viewGroupSettingToggle.isEnabled =
                    isEnabled
            }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)

        // Requests from the member-options dialog are passed on as they are; the results come back
        // through updatedGroupMemberRole and memberRemoved.
        manageGroupMembersViewModel
            .requestUpdateGroupMemberRole
            .onEach { groupMember -> viewModel.updateGroupMemberRole(groupMember = groupMember) }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)

        manageGroupMembersViewModel
            .requestRemoveGroupMember
            .onEach { groupMember -> viewModel.removeGroupMember(groupMember = groupMember) }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)

        // Acts as a one-shot hand-off from the edit dialog: a non-null group is pushed into
        // viewModel, then cleared so that filterNotNull drops it.
        editGroupViewModel
            .smallGroup
            .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
            .filterNotNull()
            .onEach { smallGroup ->
                viewModel.refreshSmallGroup(smallGroup)
                // Without this reset, the same edited group would be refreshed again each time
                // collection restarts, for example after the screen goes to the background and
                // comes back to STARTED.
                editGroupViewModel.smallGroup.update { null }
            }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)

        viewModel
            .updatedGroupMemberRole
            .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
            .onEach { groupMember ->
                onUpdateMemberRole(groupMember)
            }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)

        // Each change carries the old and the new group, both passed to analytics so the
        // difference can be recorded.
        viewModel
            .smallGroupUpdated
            .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
            .onEach { change ->
                groupsAnalyticsInteractor.sendGroupSettingsUpdated(change.old, change.new)
            }
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)
    }

    /**
     * hideViewsThatAreUnavailableByDefault must run before the observers start, so the gated
     * controls begin hidden.
     */
    private fun initViews() = binding.apply {
        hideViewsThatAreUnavailableByDefault()

        groupSettingsMuteGroupContainer.apply {
            viewGroupSettingIcon.setImageResource(R.drawable.ic_mute)
            viewGroupSettingTitle.text = getString(R.string.groups_settings_label_mute_group)
            // Two-way binding keeps the toggle and viewModel.isGroupMuted in step in both
            // directions, tied to the view lifecycle.
            viewGroupSettingToggle.addTwoWayBinding(
                lifecycleOwner = viewLifecycleOwner,
                value = viewModel.isGroupMuted
            )
        }

        groupSettingsAddOtherMembersContainer.apply {
            viewGroupSettingIcon.setImageResource(R.drawable.ic_add_people)
            viewGroupSettingTitle.text =
                getString(R.string.groups_settings_label_add_other_members)
            // Bound to viewModel.isAllowInvitation; this container is shown only when the
            // member-capabilities permission flow emits true.
            viewGroupSettingToggle.addTwoWayBinding(
                lifecycleOwner = viewLifecycleOwner,
                value = viewModel.isAllowInvitation
            )
        }

        groupSettingsMembersRecycler.adapter = groupMembersRecyclerAdapter
    }

    /**
     * Informational only: there is no positive button, and the single negative button just closes
     * the dialog, so nothing is left suspended.
     */
    private fun notifyUserMustAssignLeaderToLeaveGroup() {
        val context = requireContext()
        dialogService.showAlertDialog(
            context = context,
            message = getString(R.string.groups_settings_leave_group_assign_other_leader_warning_message),
            positiveButtonConfiguration = DialogService.ButtonConfiguration.None,
            negativeButtonConfiguration = dialogService.defaultNegativeButtonConfiguration(context = context)
                .copy(text = getString(R.string.button_got_it)),
            title = getString(R.string.groups_settings_leave_group_assign_other_leader_warning_title)
        )
    }

    /**
     * deleteGroup is called only after a positive answer; the result arrives later through the
     * groupDeleted observer.
     */
    private fun onClickDeleteGroup() {
        viewLifecycleOwner.lifecycleScope.launch {
            val confirmedDelete = confirmDeleteGroup()
            if (confirmedDelete) {
                viewModel.deleteGroup()
            }
        }
    }

    /**
     * Internal because the adapter calls it through the constructor reference; it opens the
     * options dialog for the tapped member.
     */
    internal fun onClickGroupMemberOptions(groupMember: GroupMember) {
        findNavController().navigateSafe(
            GroupSettingsFragmentDirections.actionGroupSettingsFragmentToManageGroupMemberDialogFragment(
                groupMember = groupMember
            )
        )
    }

    private fun onClickInviteMember() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null invite URL ends the click silently, with no analytics event and no
            // navigation.
            val inviteUrl = viewModel.getInviteUrl() ?: return@launch
            groupsAnalyticsInteractor.sendGroupInvitationUrlGenerated(
                groupId = viewModel.groupId,
                invitationUrl = inviteUrl,
                isLeader = viewModel.selfGroupMember?.isLeader() == true
            )

            val shareText = getString(R.string.group_invite_share_text, inviteUrl)
            val navController = findNavController()
            // Waits for the current group-and-members value so the get-link destination receives
            // the member group along with the share text.
            val memberGroupAndMembers = viewModel.memberGroupAndMembers.first()
            navController.navigateSafe(
                GroupSettingsFragmentDirections.actionGroupSettingsFragmentToInviteGroupMembersActionGetLink(
                    groupInvitationText = shareText,
                    memberGroup = memberGroupAndMembers.memberGroup
                )
            )
        }
    }

    private fun onClickLeaveGroup() {
        // Checked before any dialog: the only leader may not leave, so the confirmation step is
        // skipped and a warning is shown instead.
        if (viewModel.isUserTheOnlyLeader()) {
            notifyUserMustAssignLeaderToLeaveGroup()
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val confirmed = confirmLeaveGroup()
            if (confirmed) {
                // Leaving reuses the member-removal path with the user's own member entry; if that
                // entry is null, a confirmed leave does nothing.
                viewModel.selfGroupMember?.let { userGroupMember ->
                    viewModel.removeGroupMember(groupMember = userGroupMember)
                }
            }
        }
    }

    /**
     * Internal and called from the groupDeleted observer; analytics runs in a coroutine while the
     * toast and the pop back home happen at once.
     */
    internal fun onGroupDeleted(group: SmallGroup) {
        viewLifecycleOwner.lifecycleScope.launch {
            groupsAnalyticsInteractor.sendGroupDeleted(smallGroup = group)
        }

        announcementService.showToastMessage(
            activity = requireActivity(),
            message = getString(R.string.groups_settings_group_deleted_message),
        )
        popToGroupsHome()
    }

    private fun onLoadedData() {
        binding.loadingIndicator.gone()
    }

    private fun onLoadingData() {
        binding.loadingIndicator.visible()
    }

    /**
     * Removal of another member records a leader-removal event and shows a toast while staying on
     * this screen; removal of the user records a left-group event and leaves the screen.
     */
    private fun onMemberRemoved(groupMember: GroupMember) {
        val groupId = viewModel.groupId
        val removedMemberIsLeader = groupMember.isLeader()
        if (!groupMember.isSelf) {
            groupsAnalyticsInteractor.sendGroupMemberRemovedByLeader(
                groupId = groupId,
                userId = groupMember.userId,
                isLeader = removedMemberIsLeader
            )
            showMessageMemberRemoved()
            return
        }
        groupsAnalyticsInteractor.sendGroupMemberLeftGroup(
            groupId = groupId,
            isLeader = removedMemberIsLeader
        )
        onSelfMemberRemoved()
    }

    private fun onSelfMemberRemoved() {
        announcementService.showToastMessage(
            activity = requireActivity(),
            message = getString(R.string.groups_settings_leave_group_commpleted_message)
        )
        popToGroupsHome()
    }

    /**
     * The header shows the member count, so a list of 5 entries gives the count-format string
     * filled with 5; the same list is then passed to the adapter.
     */
    private fun onUpdateGroupMembersWithOptionsSetting(groupMemberWithOptionsSettings: List<GroupMemberWithOptionsSetting>) {
        binding.groupSettingsMembersHeader.text =
            getString(
                R.string.groups_settings_section_header_members_count_format,
                groupMemberWithOptionsSettings.size
            )
        groupMembersRecyclerAdapter.submitList(groupMemberWithOptionsSettings)
    }

    private fun onUpdateLoadDataStatus(loadDataStatus: GroupSettingsViewModel.LoadDataStatus) {
        // Loading is a single object and Loaded is a class, hence the is-check only on the second
        // branch; the loading indicator only toggles between visible and gone.
        when (loadDataStatus) {
            GroupSettingsViewModel.LoadDataStatus.Loading -> onLoadingData()
            is GroupSettingsViewModel.LoadDataStatus.Loaded -> onLoadedData()
        }
    }

    /**
     * Internal and driven by the updatedGroupMemberRole observer; it only records analytics with
     * the member's new leader status.
     */
    internal fun onUpdateMemberRole(groupMember: GroupMember) {
        groupsAnalyticsInteractor.sendGroupMemberRoleUpdated(
            groupId = viewModel.groupId,
            userId = groupMember.userId,
            isLeader = groupMember.isLeader()
        )
    }

    /**
     * Passing false keeps smallGroupsHomeFragment on the back stack and removes everything above
     * it, so the user lands on the groups home screen.
     */
    private fun popToGroupsHome() {
        findNavController().popBackStack(
            R.id.smallGroupsHomeFragment,
            false
        )
    }

    private fun showMessageMemberRemoved() {
        announcementService.showToastMessage(
            activity = requireActivity(),
            message = getString(R.string.groups_settings_manage_member_removed_message)
        )
    }

    private fun updateDeleteGroupActionVisibility(isVisible: Boolean) {
        binding.groupSettingsActionDeleteGroup.isVisible = isVisible
    }

    private fun updateEditActionVisibility(isVisible: Boolean) {
        binding.groupSettingsEditIv.isVisible = isVisible
    }

    /**
     * The label and the action icon are shown and hidden together because both open the invite
     * flow.
     */
    private fun updateInviteMembersActionVisibility(isVisible: Boolean) {
        binding.groupSettingsLabelInviteMember.isVisible = isVisible
        binding.groupSettingsActionInviteMember.isVisible = isVisible
    }

    /**
     * The permissions header and the allow-invitation toggle are shown and hidden as one section.
     */
    private fun updateMembersCapabilitiesVisibility(isVisible: Boolean) {
        binding.groupSettingsMemberPermissionsHeader.isVisible = isVisible
        binding.groupSettingsAddOtherMembersContainer.root.isVisible = isVisible
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only left and right insets are applied as padding here; top and bottom are left
        // unchanged.
        binding.root.applySystemWindowInsetsPadding(left = true, right = true)
        // Order matters: views are set up and hidden first, listeners are attached next, and
        // observers start last so their first emissions apply to views that are ready.
        initViews()
        initListeners()
        initObservers()
    }
}
