/*
 * Drives an invitation-acceptance screen from invitation data read out of the saved state. On
 * creation it validates the invite and publishes the validation result, and acceptInvite then
 * joins the group and publishes the resulting membership. Both requests go through the shared
 * error handler, whose error messages are exposed again here. Both also set the loading flag
 * around the call.
 */
package com.briralin.groups.ui.invite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralin.domain_groups.model.invite.InvitationValidationResult
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.usecase.invite.AcceptGroupInvite
import com.briralin.domain_groups.usecase.invite.ValidateGroupMemberInvite
import com.briralin.groups.GroupsApiRequestErrorHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AcceptGroupInviteViewModel(
    savedStateHandle: SavedStateHandle,
    private val validateGroupMemberInvite: ValidateGroupMemberInvite,
    private val acceptGroupInvite: AcceptGroupInvite,
    private val apiRequestErrorHandler: GroupsApiRequestErrorHandler,
) : ViewModel() {

    /**
     * Reading with !! makes this entry a precondition: creating the view model without it throws
     * during construction.
     */
    val smallGroupInvitationData: SmallGroupInvitationData =
        savedStateHandle.get<SmallGroupInvitationData>(SMALL_GROUP_INVITATION_DATA)!!

    private val _isLoading = MutableStateFlow(false)
    val isLoading: Flow<Boolean> = _isLoading.asStateFlow()

    /**
     * Shared flows without replay, so a value emitted while nothing collects is dropped rather
     * than kept for a later collector.
     */
    private val _invitationValidationResult = MutableSharedFlow<InvitationValidationResult>()
    val invitationValidationResult: SharedFlow<InvitationValidationResult> = _invitationValidationResult.asSharedFlow()

    val errorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

    private val _isAddedToSmallGroup = MutableSharedFlow<MemberGroup>()
    val isAddedToSmallGroup: Flow<MemberGroup> = _isAddedToSmallGroup.asSharedFlow()

    init {
        // Runs once per view model instance, at construction, before any call to acceptInvite.
        viewModelScope.launch {
            _isLoading.emit(true)
            apiRequestErrorHandler
                .performRequestWithResult {
                    validateGroupMemberInvite(
                        smallGroupId = smallGroupInvitationData.groupId,
                        invitationCode = smallGroupInvitationData.invitationCode
                    )
                }.onSuccess {
                    _invitationValidationResult.emit(it)
                }
            _isLoading.emit(false)
        }
    }

    fun acceptInvite() {
        viewModelScope.launch {
            _isLoading.emit(true)
            // A null result means the request did not produce a group, so nothing is emitted and
            // only the loading flag changes.
            val memberGroup = apiRequestErrorHandler.performRequest {
                acceptGroupInvite(
                    groupId = smallGroupInvitationData.groupId,
                    invitationCode = smallGroupInvitationData.invitationCode,
                    inviterUserId = smallGroupInvitationData.inviterUserId
                )
            }
            _isLoading.emit(false)
            memberGroup?.let {
                _isAddedToSmallGroup.emit(it)
            }
        }
    }

    companion object {
        private const val SMALL_GROUP_INVITATION_DATA = "smallGroupInvitationData"
    }
}
