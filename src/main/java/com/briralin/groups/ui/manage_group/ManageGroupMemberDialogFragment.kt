/*
 * Shows a bottom sheet for one group member, taken from the fragment arguments, and offers two
 * actions: toggle the member's leader role or remove the member from the group. The labels and
 * icon come from the member's current role, so each button matches the change it will request.
 * Each click emits a request into a view model shared with the host activity, then dismisses the
 * sheet. Removal first suspends on a confirmation alert and emits only when the positive button is
 * chosen. Both actions run in the view lifecycle scope, so they are cancelled if the view is
 * destroyed first.
 */
package com.briralin.groups.ui.manage_group

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.Role
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentManageGroupMemberBinding
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ManageGroupMemberDialogFragment : BottomSheetDialogFragment() {

    /**
     * The binding attaches to an already inflated view through bind, which is why onCreateView
     * inflates the layout itself.
     */
    private val binding: FragmentManageGroupMemberBinding by viewBinding(
        viewBindingFactory = FragmentManageGroupMemberBinding::bind,
    )
    /**
     * Scoped to the hosting activity, so requests emitted here reach code outside the sheet that
     * holds the same view model instance.
     */
    private val viewModel: ManageGroupMembersViewModel by activityViewModel()
    private val dialogService: DialogService by inject()

    /**
     * The member is read once, on first access, which happens in initViews. A missing
     * "groupMember" argument throws at that point.
     */
    private val groupMember: GroupMember by lazy {
        arguments?.getParcelableCompat("groupMember", GroupMember::class.java) ?: throw Exception("Missing required groupMember arg")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for the transparent
        // bottom sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogThemeLegacy)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_manage_group_member, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    /**
     * Turns the callback-based alert into a suspend call. The coroutine waits until the positive
     * action resumes it with true or the negative action resumes it with false.
     */
    private suspend fun confirmRemoveGroupMember(): Boolean {
        return suspendCoroutine { continuation ->
            dialogService.showAlertDialog(
                context = requireContext(),
                message = confirmRemoveGroupMemberMessage,
                positiveButtonConfiguration =
                dialogService
                    .defaultPositiveButtonConfiguration(requireContext())
                    .copy(
                        text = getString(R.string.groups_settings_manage_member_confirm_remove_action_positive),
                        action = { continuation.resume(true) },
                    ),
                negativeButtonConfiguration =
                dialogService
                    .defaultNegativeButtonConfiguration(requireContext())
                    .copy(
                        text = getString(R.string.groups_settings_manage_member_confirm_remove_action_negative),
                        action = { continuation.resume(false) },
                    ),
            )
        }
    }

    /**
     * Recomputed on every read. Formats the message with the nickname, then colours the first
     * place the nickname appears. For example, nickname "Ana" found at index 7 gives a span from 7
     * to 10, with the end excluded.
     */
    private val confirmRemoveGroupMemberMessage: CharSequence
        get() {
            val nickname = groupMember.nickname
            val text =
                getString(R.string.groups_settings_manage_member_confirm_remove_message_format, nickname)
            val index = text.indexOf(nickname)
            return SpannableString(text).apply {
                setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.confirm_remove_from_group_member_name_color)),
                    index,
                    index + nickname.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }

    /**
     * Toggles the role: a leader becomes a member, and any other role becomes a leader.
     */
    private val roleToChangeTo: Role
        get() =
            if (groupMember.role == Role.LEADER) {
                Role.MEMBER
            } else {
                Role.LEADER
            }

    /**
     * Uses the same role check as roleToChangeTo, so the description, label and icon always
     * describe the role change that the click requests.
     */
    private val textAndIconForChangingLeaderStatus: TextAndIcon
        get() =
            if (groupMember.role == Role.LEADER) {
                TextAndIcon(
                    descriptionText = getString(R.string.groups_settings_manage_member_unassign_leader_description),
                    buttonText = getString(R.string.groups_settigns_manage_member_unassign_as_leader_action),
                    buttonIcon = R.drawable.ic_group_single,
                )
            } else {
                TextAndIcon(
                    descriptionText = getString(R.string.groups_settings_manage_member_assign_leader_description),
                    buttonText = getString(R.string.groups_settigns_manage_member_assign_as_leader_action),
                    buttonIcon = R.drawable.ic_group_multiple,
                )
            }

    private fun initListeners() {
        binding.manageGroupMemberActionChangeLeaderStatus.setSafeGuardOnClickListener {
            onChangeLeaderStatusClick(it)
        }
        binding.manageGroupMemberActionRemoveFromGroup.setSafeGuardOnClickListener {
            onRemoveFromGroupClick(it)
        }
    }

    private fun onChangeLeaderStatusClick(view: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the role changes in the emitted copy. dismiss runs only after emit returns.
            viewModel.requestUpdateGroupMemberRole.emit(groupMember.copy(role = roleToChangeTo))
            dismiss()
        }
    }

    private fun onRemoveFromGroupClick(view: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            // If the user declines, nothing is emitted and the sheet stays open.
            if (confirmRemoveGroupMember()) {
                viewModel.requestRemoveGroupMember.emit(groupMember)
                dismiss()
            }
        }
    }

    /**
     * Fills the name, description and leader button from the member as passed in. These views are
     * not refreshed while the sheet is open.
     */
    private fun initViews() {
        binding.manageGroupMemberName.text = groupMember.nickname
        val textAndIcon = textAndIconForChangingLeaderStatus
        binding.manageGroupMemberDescription.text = textAndIcon.descriptionText
        binding.manageGroupMemberActionChangeLeaderStatus.setButtonText(textAndIcon.buttonText)
        binding.manageGroupMemberActionChangeLeaderStatus.setIconDrawable(
            AppCompatResources.getDrawable(requireContext(), textAndIcon.buttonIcon)
        )
    }

    /**
     * Returned by textAndIconForChangingLeaderStatus. buttonIcon holds a drawable resource id that
     * initViews resolves through AppCompatResources.
     */
    data class TextAndIcon(
        val descriptionText: String,
        val buttonText: String,
        @DrawableRes val buttonIcon: Int,
    )
}
