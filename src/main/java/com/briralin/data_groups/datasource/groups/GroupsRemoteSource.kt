package com.briralin.data_groups.datasource.groups

import com.briralin.data.network.WithContextAndException
import com.briralin.data_groups.service.groups.GroupsService
import com.briralin.data_groups.service.groups.dto.CreateGroupRequestBody
import com.briralin.data_groups.service.groups.dto.GroupAvatarLibraryUrlDto
import com.briralin.data_groups.service.groups.dto.GroupDto
import com.briralin.data_groups.service.groups.dto.GroupInvitationLinkDto
import com.briralin.data_groups.service.groups.dto.GroupMemberDto
import com.briralin.data_groups.service.groups.dto.GroupMemberStatusDto
import com.briralin.data_groups.service.groups.dto.GroupMemberWithoutProfileDto
import com.briralin.data_groups.service.groups.dto.MemberGroupDto
import com.briralin.data_groups.service.groups.dto.UpdateGroupMemberRoleRequestBody
import com.briralin.util.request_efficiency.RequestJoiner
import kotlinx.coroutines.Dispatchers

/**
 * Every call runs on Dispatchers.IO through withContextAndException, and each goes through its own
 * joiner. A key of one operation never joins a request of another.
 */
class GroupsRemoteSource(
    private val groupsService: GroupsService,
    private val withContextAndException: WithContextAndException
) {

    // Each joiner merges concurrent requests that share the same key
    private val createGroupJoiner: RequestJoiner<CreateGroupRequestBody, GroupDto> by lazy { RequestJoiner() }
    /**
     * Joiners are lazy, so each one is created only the first time its operation is called.
     */
    private val getGroupJoiner: RequestJoiner<GetGroupRequestKey, GroupDto> by lazy { RequestJoiner() }
    private val updateGroupJoiner: RequestJoiner<UpdateGroupRequestKey, GroupDto> by lazy { RequestJoiner() }
    private val deleteGroupJoiner: RequestJoiner<DeleteGroupRequestKey, Unit> by lazy { RequestJoiner() }

    private val getMemberGroupsJoiner: RequestJoiner<GetMemberGroupsRequestKey, List<MemberGroupDto>> by lazy { RequestJoiner() }
    private val getMemberGroupJoiner: RequestJoiner<GetMemberGroupRequestKey, MemberGroupDto> by lazy { RequestJoiner() }
    private val getGroupMembersJoiner: RequestJoiner<GetGroupMembersRequestKey, List<GroupMemberDto>> by lazy { RequestJoiner() }
    private val removeMemberFromGroupJoiner: RequestJoiner<RemoveMemberFromGroupRequestKey, Unit> by lazy { RequestJoiner() }
    private val updateGroupMemberRoleJoiner: RequestJoiner<UpdateGroupMemberRoleRequestKey, GroupMemberWithoutProfileDto> by lazy { RequestJoiner() }

    private val getGroupInvitationLinkJoiner by lazy { RequestJoiner<GetGroupInvitationLinkRequestKey, GroupInvitationLinkDto>() }
    private val getGroupAvatarLibraryUrlsJoiner by lazy { RequestJoiner<GetGroupAvatarLibraryUrlsRequestKey, List<GroupAvatarLibraryUrlDto>>() }

    private val acceptGroupInvitationLinkJoiner by lazy { RequestJoiner<AcceptGroupInvitationRequestKey, MemberGroupDto>() }

    private val getGroupMemberStatusJoiner by lazy { RequestJoiner<GetGroupMemberStatusRequestKey, GroupMemberStatusDto>() }
    private val updateGroupMutedSettingJoiner by lazy { RequestJoiner<UpdateGroupMutedSettingRequestKey, MemberGroupDto>() }

    private val getPublicGroupsJoiner by lazy { RequestJoiner<GetPublicGroupsRequestKey, List<GroupDto>>() }
    private val addUserToPublicGroupJoiner by lazy { RequestJoiner<AddUserToPublicGroupRequestKey, Unit>() }
    private val acceptPublicGroupGuidelinesJoiner by lazy { RequestJoiner<AcceptPublicGroupGuidelinesRequestKey, Unit>() }

    suspend fun getMemberGroups(key: GetMemberGroupsRequestKey) = withContextAndException(Dispatchers.IO) {
        getMemberGroupsJoiner.doRequest(key) {
            // A null ownGroup is sent as null. Any other value goes over as its string form rather
            // than its own type.
            groupsService.getMemberGroups(
                search = key.search,
                offset = key.offset,
                limit = key.limit,
                topic = key.topic,
                excludeFavorites = key.excludeFavorites,
                ownGroup = key.ownGroup?.toString()
            )
        }
    }

    suspend fun getMemberGroup(key: GetMemberGroupRequestKey) = withContextAndException(Dispatchers.IO) {
        getMemberGroupJoiner.doRequest(key) {
            // This service call returns a wrapper, unwrapped through .data here. getMemberGroups
            // returns its list without unwrapping.
            groupsService.getMemberGroup(key.groupId).data
        }
    }

    suspend fun getGroupMembers(key: GetGroupMembersRequestKey) = withContextAndException(Dispatchers.IO) {
        getGroupMembersJoiner.doRequest(key) {
            // A null membersAccessLevel is sent as null. Otherwise only its name string is passed
            // to the service.
            groupsService.getGroupMembers(
                groupId = key.groupId,
                search = key.search,
                offset = key.offset,
                limit = key.limit,
                membersAccessLevel = key.membersAccessLevel?.name
            )
        }
    }

    suspend fun removeMemberFromGroup(
        requestKey: RemoveMemberFromGroupRequestKey,
        onCompleteRequest: suspend () -> Unit
    ) = withContextAndException(Dispatchers.IO) {
        removeMemberFromGroupJoiner.doRequest(requestKey) {
            groupsService.removeMemberFromGroup(groupId = requestKey.groupId, membersUserIds = requestKey.membersUserIds)
            // This callback sits inside the block given to the joiner, so it runs only when that
            // block runs the request. It runs only after the service call returns, so a thrown
            // call skips it.
            onCompleteRequest()
        }
    }

    suspend fun updateGroupMemberRole(
        requestKey: UpdateGroupMemberRoleRequestKey,
        onCompleteRequest: suspend () -> Unit
    ) = withContextAndException(Dispatchers.IO) {
        updateGroupMemberRoleJoiner.doRequest(requestKey) {
            val response = groupsService.updateGroupMemberRole(
                groupId = requestKey.groupId,
                userId = requestKey.userId,
                requestBody = UpdateGroupMemberRoleRequestBody(role = requestKey.role)
            )
            // The callback runs before the response is returned. If it throws, the caller gets no
            // member data even though the role change already went through.
            onCompleteRequest()
            response.data
        }
    }

    suspend fun createGroup(
        requestBody: CreateGroupRequestBody,
        onCompleteRequest: suspend () -> Unit
    ) = withContextAndException(Dispatchers.IO) {
        // The request body itself is the joiner key, so equality of CreateGroupRequestBody decides
        // which create calls are treated as the same request.
        createGroupJoiner.doRequest(requestBody) {
            val response = groupsService.createGroup(requestBody)
            // The callback only runs after the server call returns. A failed create never triggers
            // it.
            onCompleteRequest()
            response.data
        }
    }

    suspend fun getGroup(key: GetGroupRequestKey) = withContextAndException(Dispatchers.IO) {
        getGroupJoiner.doRequest(key) {
            groupsService.getGroup(key.groupId).data
        }
    }

    suspend fun updateGroup(
        requestKey: UpdateGroupRequestKey,
        onCompleteRequest: suspend (GroupDto) -> Unit
    ) = withContextAndException(Dispatchers.IO) {
        // The new group is handed to the callback first and then returned. Both see the same
        // response.data.
        updateGroupJoiner.doRequest(requestKey) {
            val response = groupsService.updateGroup(groupId = requestKey.groupId, requestBody = requestKey.requestBody)
            onCompleteRequest(response.data)
            response.data
        }
    }

    suspend fun deleteGroup(
        requestKey: DeleteGroupRequestKey,
        onCompleteRequest: suspend () -> Unit
    ) = withContextAndException(Dispatchers.IO) {
        deleteGroupJoiner.doRequest(requestKey) {
            groupsService.deleteGroup(groupId = requestKey.groupId)
            // Nothing is returned here, so the result of this block is the callback's, which the
            // Unit-typed joiner expects.
            onCompleteRequest()
        }
    }

    suspend fun getGroupInvitationLink(key: GetGroupInvitationLinkRequestKey) = withContextAndException(Dispatchers.IO) {
        getGroupInvitationLinkJoiner.doRequest(key) {
            groupsService.getGroupInvitationLink(key.groupId).data
        }
    }

    /**
     * The key carries nothing into the service call. It is used only to decide which calls are
     * joined.
     */
    suspend fun getGroupAvatarLibraryUrls(key: GetGroupAvatarLibraryUrlsRequestKey) = withContextAndException(Dispatchers.IO) {
        getGroupAvatarLibraryUrlsJoiner.doRequest(key) {
            groupsService.getGroupAvatarLibraryUrls()
        }
    }

    suspend fun acceptGroupInvitation(key: AcceptGroupInvitationRequestKey) = withContextAndException(Dispatchers.IO) {
        acceptGroupInvitationLinkJoiner.doRequest(key) {
            groupsService.acceptGroupInvitation(invitationGuid = key.invitationGuid)
        }
    }

    suspend fun getGroupMemberStatus(key: GetGroupMemberStatusRequestKey) = withContextAndException(Dispatchers.IO) {
        getGroupMemberStatusJoiner.doRequest(key) {
            groupsService.getGroupMemberStatus(groupId = key.groupId)
        }
    }

    suspend fun updateGroupMutedSetting(key: UpdateGroupMutedSettingRequestKey) = withContextAndException(Dispatchers.IO) {
        updateGroupMutedSettingJoiner.doRequest(key) {
            groupsService.updateGroupMutedSetting(groupId = key.groupId, requestBody = key.requestBody)
        }
    }

    /**
     * As with the avatar URLs, the key only serves the joiner and is not passed to the service.
     */
    suspend fun getPublicGroups(key: GetPublicGroupsRequestKey) = withContextAndException(Dispatchers.IO) {
        getPublicGroupsJoiner.doRequest(key) {
            groupsService.getPublicGroups()
        }
    }

    suspend fun addUserToPublicGroup(key: AddUserToPublicGroupRequestKey) = withContextAndException(Dispatchers.IO) {
        addUserToPublicGroupJoiner.doRequest(key) {
            groupsService.addUserToPublicGroup(groupId = key.groupId)
        }

    }

    suspend fun acceptPublicGroupGuidelines(key: AcceptPublicGroupGuidelinesRequestKey) = withContextAndException(Dispatchers.IO) {
        acceptPublicGroupGuidelinesJoiner.doRequest(key) {
            groupsService.acceptPublicGroupGuidelines(groupId = key.groupId)
        }
    }
}
