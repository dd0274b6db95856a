/*
 * Backs the invite-members dialog: it reads the same three argument keys from its SavedStateHandle
 * and loads the group's members on demand through the error handler. A missing invitation text or
 * member group makes construction fail with ArgumentRequiredException, while a missing show flag
 * becomes false. groupMembers and isLoading work as a pair: collecting groupMembers runs the
 * request, raises isLoading while it runs and lowers it afterwards.
 */
package com.briralin.groups.ui.manage_group

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.usecase.group.GetMemberGroupAndMembers
import com.briralin.domain_groups.usecase.member.GetSelfGroupMember
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.utils.ArgumentRequiredException
import com.briralin.groups.utils.groups.sortedWithCurrentUserFirstFollowedByGroupLeaders
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow

class InviteGroupMembersViewModel(
    savedStateHandle : SavedStateHandle ,
    private val getMemberGroupAndMembers : GetMemberGroupAndMembers ,
    private val getSelfGroupMember : GetSelfGroupMember ,
    private val apiRequestErrorHandler : GroupsApiRequestErrorHandler ,
) : ViewModel() {
    companion object {
        private const val GROUP_INVITATION_TEXT_ARG = "groupInvitationText"
        private const val MEMBER_GROUP_ARG = "memberGroup"
        private const val SHOW_GROUP_MEMBERS_ARG = "showGroupMembers"
    }
    
    
    val errorMessage = apiRequestErrorHandler.errorMessage
    
    
    val smallGroupInviteText = savedStateHandle.get<String>(GROUP_INVITATION_TEXT_ARG) ?:
            throw ArgumentRequiredException(GROUP_INVITATION_TEXT_ARG)
    
    val memberGroup = savedStateHandle.get<MemberGroup>(MEMBER_GROUP_ARG) ?:
            throw ArgumentRequiredException(MEMBER_GROUP_ARG)
    
    val isShowGroupMembers = savedStateHandle.get<Boolean>(SHOW_GROUP_MEMBERS_ARG) ?: false
    
    
    /**
     * The flow is cold, so each new collector starts a fresh request; on failure nothing is
     * emitted, and isLoading is still reset.
     */
    val groupMembers : Flow<List<GroupMember>> = flow {
        val result = apiRequestErrorHandler.performRequestWithResult {
            _isLoading.value = true
            
            getMemberGroupAndMembers(memberGroup).groupMembers
        }
    
        if (result.isSuccess)
            // Ordering is left to the list extension, which gets getSelfGroupMember as its lookup
            // for each member.
            result.getOrThrow()
                .sortedWithCurrentUserFirstFollowedByGroupLeaders { getSelfGroupMember(it) }
                .let { emit(it) }
        
        _isLoading.value = false
    }
    
    
    /**
     * Declared after groupMembers, yet the flow body only touches it when collected, and by then
     * construction has finished.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading : Flow<Boolean> = _isLoading.asSharedFlow()
}
