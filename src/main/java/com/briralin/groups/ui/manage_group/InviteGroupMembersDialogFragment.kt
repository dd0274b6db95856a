/*
 * Shows a bottom sheet that lets a member copy or share the group's invite text, and optionally
 * lists the group's members read-only. Once the view exists, it sets up the list adapter, the two
 * action buttons and the view model subscriptions, in that order. The error, loading and member
 * flows are collected only while the view is at least started. Both actions read the member group
 * and invite text from the view model and send an analytics event before acting. Both then close
 * the sheet.
 */
package com.briralin.groups.ui.manage_group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.share.ShareBottomSheetFragment
import com.briralin.core_ui.share.data.Text
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.isLeader
import com.briralin.groups.R
import com.briralin.groups.analytics.groups.GroupsAnalyticsInteractor
import com.briralin.groups.databinding.FragmentInviteGroupMembersBinding
import com.briralin.util.extension.copyPlainTextToClipboard
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InviteGroupMembersDialogFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentInviteGroupMembersBinding::bind)
    private val viewModel by viewModel<InviteGroupMembersViewModel>()
    private val announcementService by inject<AnnouncementService>()
    private val groupsAnalyticsInteractor by inject<GroupsAnalyticsInteractor>()

    // Members are shown read-only here, so clicks are ignored
    private val groupMembersRecyclerAdapter = GroupMembersRecyclerAdapter(onClickOptions = { })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, or the transparent bottom sheet theme
        // is not applied.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogThemeLegacy)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_invite_group_members, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before observers start, so the first member list submitted has a
        // recycler to land in.
        initViews()
        initListeners()
        initObservers()
    }

    private fun initViews() {
        binding.apply {
            inviteGroupMembersRecycler.adapter = groupMembersRecyclerAdapter
        }
    }

    private fun initListeners() {
        binding.apply {
            inviteGroupMembersActionGetLink.setSafeGuardOnClickListener {
                // Copies first, then confirms with a toast while the activity is still reachable,
                // and only then closes the sheet.
                copyInviteUrlToClipboard()

                announcementService.showToastMessage(
                    requireActivity(),
                    getString(R.string.groups_settings_invite_members_link_copied_message),
                )

                dismiss()
            }

            inviteGroupMembersActionShareLink.setSafeGuardOnClickListener { showShareUi() }
        }
    }

    private fun initObservers() {
        // Tied to the view lifecycle scope, so collectors end when the view is destroyed and a
        // recreated view does not stack duplicates.
        viewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                announcementService.showError(requireActivity(), it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.isLoading
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                updateLoadingIndicator(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The flag is read once per view creation. When it is false the members flow is never
        // collected and the recycler stays empty.
        if (viewModel.isShowGroupMembers) {
            viewModel.groupMembers
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {
                    showGroupMembers(it)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun showGroupMembers(groupMembers: List<GroupMember>) {
        groupMembersRecyclerAdapter.submitList(
            buildList {
                // Every row gets isOptionsActionAvailable = false. An empty list clears the adapter.
                groupMembers.forEach { member ->
                    add(
                        GroupMemberWithOptionsSetting(
                            groupMember = member,
                            isOptionsActionAvailable = false,
                        )
                    )
                }
            }
        )
    }

    private fun copyInviteUrlToClipboard() {
        // Read once so the group id and leader flag sent to analytics come from the same object.
        val memberGroup = viewModel.memberGroup

        groupsAnalyticsInteractor.sendGroupInvitationUrlCopiedToClipboard(
            groupId = memberGroup.smallGroup.id,
            invitationUrl = viewModel.smallGroupInviteText,
            isLeader = memberGroup.isLeader
        )
        requireContext().copyPlainTextToClipboard(
            label = INVITE_LINK_CLIPBOARD_LABEL,
            text = viewModel.smallGroupInviteText,
        )
    }

    private fun showShareUi() {
        val memberGroup = viewModel.memberGroup

        // The event is sent before the share sheet opens, so it is recorded even if the user then
        // cancels sharing.
        groupsAnalyticsInteractor.sendGroupInvitationUrlShared(
            groupId = memberGroup.smallGroup.id,
            invitationUrl = viewModel.smallGroupInviteText,
            isLeader = memberGroup.isLeader
        )
        // Shown on the parent manager rather than this fragment's child manager, so it stays open
        // after dismiss() removes this sheet on the next line.
        ShareBottomSheetFragment
            .newInstance(Text(content = viewModel.smallGroupInviteText), null)
            .show(parentFragmentManager, "ShareBottomSheetFragment")
        dismiss()
    }

    private fun updateLoadingIndicator(isLoading: Boolean) {
        // A true value shows the indicator; a false value hides it as GONE, so it takes no layout
        // space.
        binding.loadingIndicator.isVisible = isLoading
    }

    companion object {
        /**
         * The label is attached to the clipboard entry; the copied content is always the view
         * model's invite text.
         */
        const val INVITE_LINK_CLIPBOARD_LABEL = "Briralin Group Invite Link"
    }
}
