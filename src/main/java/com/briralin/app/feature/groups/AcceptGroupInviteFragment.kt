/*
 * Shows a bottom-sheet prompt for joining a small group from an invitation, filled from the view
 * model's invitation data, and reacts to four view-model flows. Views are filled first, then click
 * listeners are set, then flow collectors tied to the view lifecycle are started. Accepting hands
 * off to the view model, and a join result sends an analytics event, navigates to the group and
 * dismisses the sheet. A validation result either reveals the valid-invitation container, forwards
 * an existing member to the group with a payload, or navigates up and shows an expired-invitation
 * dialog. With the groups feature flag off, the sheet simply closes.
 */
package com.briralin.app.feature.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.feature.home.AnnouncementScreen
import com.briralin.core.experiment.feature_flags.GroupsMasterSwitchFeatureFlag
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.image_loading.CenterCrop
import com.briralin.core_ui.image_loading.ImageTransformation
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.model.invite.InvitationValidationResult
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.member.isLeader
import com.briralin.groups.analytics.groups.GroupsAnalyticsInteractor
import com.briralin.groups.databinding.FragmentAcceptGroupInviteBinding
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import com.briralin.groups.ui.PayloadForSpaces
import com.briralin.groups.ui.invite.AcceptGroupInviteViewModel
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AcceptGroupInviteFragment : BottomSheetDialogFragment() {

    /**
     * The binding is created with bind on an existing view rather than by inflating, which is why
     * onCreateView inflates the layout itself.
     */
    private val binding: FragmentAcceptGroupInviteBinding by viewBinding(FragmentAcceptGroupInviteBinding::bind)
    private val viewModel: AcceptGroupInviteViewModel by viewModel()
    /**
     * Shared with the host activity, so navigation to small groups is carried out there rather
     * than by this sheet's own controller.
     */
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()
    private val announcementService: AnnouncementService by inject()
    private val dialogService: DialogService by inject()
    private val groupsAnalyticsInteractor: GroupsAnalyticsInteractor by inject()
    private val screenPriorityPresenter: ScreenPriorityPresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so it belongs in onCreate and not in the
        // view callbacks.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogThemeLegacy)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_accept_group_invite, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews reads the invitation data synchronously, so the avatar and texts are set
        // before any collector can change visibility.
        initViews()
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        with(binding) {
            // Rejecting never calls the view model. It closes the sheet, drops AnnouncementScreen
            // from the priority queue and then advances, so the next screen shown is not the
            // announcement.
            acceptGroupInviteActionReject.setOnClickListener {
                dismiss()
                screenPriorityPresenter.apply {
                    removeScreenIfPresent(AnnouncementScreen)
                    nextScreen()
                }
            }
            // Only starts the request. The outcome comes back through isAddedToSmallGroup or
            // errorMessage.
            acceptGroupInviteActionAccept.setSafeGuardOnClickListener {
                viewModel.acceptInvite()
            }
        }
    }

    private fun initObservers() {
        // Every collector below uses flowWithLifecycle with its default STARTED state, so
        // collection pauses while the view is stopped and ends when the view lifecycle scope is
        // cancelled.
        viewModel.errorMessage
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { errorMessage ->
                    dismiss()
                    // The error is shown on the activity because the sheet is already being
                    // dismissed.
                    announcementService.showError(requireActivity(), errorMessage)
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.isLoading
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { isLoading ->
                    onUpdateLoadingStatus(isLoading)
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.invitationValidationResult
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { invitationValidationResult ->
                    onReceiveInvitationValidationResult(invitationValidationResult)
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Despite its name, this flow emits a MemberGroup, which supplies the group id and leader
        // status.
        viewModel.isAddedToSmallGroup
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { isAddedToSmallGroup ->
                    onAddedToSmallGroup(isAddedToSmallGroup)
                }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        // The same invitation data is read again in onAddedToSmallGroup for the invitation URL.
        with(viewModel.smallGroupInvitationData) {
            with(ImageViewUtil) {
                loadImage(
                        binding.acceptGroupInviteAvatar,
                        groupThumbnailUrl,
                        setOf<ImageTransformation>(
                                RoundedCorners(binding.root.resources.getDimension(R.dimen.small_group_avatar_thumbnail_corner_radius)),
                                CenterCrop,
                        ),
                )
            }
            // Both format strings take a single argument: the inviter's name here and the group
            // name below.
            binding.acceptGroupInviteTitle.text = getString(R.string.group_invite_accept_title, inviterName)
            binding.acceptGroupInviteGroup.text = getString(R.string.group_invite_group_name, groupName)
        }
    }

    private fun navigateToSmallGroup(smallGroup: SmallGroup, payloadForSpaces: PayloadForSpaces?) {
        // The sheet's destination is popped first, and then the activity view model navigates to
        // the small group's spaces, keyed by smallGroup.id.
        findNavController().navigateUp()
        activityViewModel.navigateToSmallGroups(
                forwardingInstructions = GroupNavigationForwardingInstructions.ToSpaces.ToSpacesWithOptionalPayload(
                        groupId = smallGroup.id,
                        payloadForSpaces = payloadForSpaces,
                )
        )
    }

    private fun onAddedToSmallGroup(memberGroup: MemberGroup) {
        groupsAnalyticsInteractor.sendGroupMemberJoinedAfterAcceptingInvitation(
                groupId = memberGroup.smallGroup.id,
                isLeader = memberGroup.isLeader,
                invitationUrl = viewModel.smallGroupInvitationData.invitationUrl,
        )
        // The payload is null for a fresh join, unlike the already-member case, which passes
        // GroupInvitationUnnecessaryAlreadyMember.
        navigateToSmallGroup(memberGroup.smallGroup, null)
        dismiss()
    }

    private fun onReceiveInvitationValidationResult(invitationValidationResult: InvitationValidationResult) {
        // The flag is checked each time a result arrives, not when the sheet opens, so the sheet
        // can appear and then close as soon as a result is delivered.
        if (!GroupsMasterSwitchFeatureFlag.isEnabled()) {
            dismiss()
            return
        }
        with(invitationValidationResult) {
            // The when is exhaustive over three results. Only InvitationValid makes the
            // valid-invitation container visible, and the other two leave the sheet by navigating
            // up.
            when (this) {
                InvitationValidationResult.InvitationValid -> binding.acceptGroupInviteValidInvitationContainer.visible()
                is InvitationValidationResult.MemberInGroup -> navigateToSmallGroup(
                        smallGroup,
                        PayloadForSpaces.GroupInvitationUnnecessaryAlreadyMember
                )

                InvitationValidationResult.InvitationExpired -> showMessageInvitationExpired()
            }
        }
    }

    private fun onUpdateLoadingStatus(isLoading: Boolean) {
        // false maps to GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        binding.acceptGroupInviteLoadingIndicator.visibility = when (isLoading) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    private fun showMessageInvitationExpired() {
        findNavController().navigateUp()
        // The dialog has no positive button. Its only action is the default negative button with
        // its text replaced by the expired-invitation label.
        dialogService.showAlertDialog(
                context = requireContext(),
                positiveButtonConfiguration = DialogService.ButtonConfiguration.None,
                negativeButtonConfiguration = dialogService.defaultNegativeButtonConfiguration(requireContext()).copy(
                        text = getString(R.string.group_invite_expired_action)
                ),
                title = getString(R.string.group_invite_expired_title),
                message = getString(R.string.group_invite_expired_message),
        )
    }
}
