/*
 * Sends each groups operation through withContextAndException on the IO dispatcher and then
 * through a per-operation RequestJoiner, using the caller's key or request body as the joining
 * key. Inside the joined block, some methods call groupsService directly and others pass this
 * source to a same-named or helper function along with the key. Mutating methods take an
 * onCompleteRequest callback that runs in the same block after the service call returns, so a call
 * that throws skips it. Joiners are built on first use and then reused for the lifetime of the
 * instance.
 */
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
import com.briralin.util.request_efficiency.RequestJoiner
import kotlinx.coroutines.Dispatchers

/**
 * The service and all joiners are internal, so module code that is given this instance can reach
 * them directly, not just through the public methods below.
 */
class GroupsRemoteSource(
    internal val groupsService: GroupsService,
    private val withContextAndException: WithContextAndException
) {

    // Each joiner merges concurrent requests that share the same key
    internal val createGroupJoiner: RequestJoiner<CreateGroupRequestBody, GroupDto> by lazy { RequestJoiner() }
    /**
     * Kotlin's default lazy is synchronized, so two coroutines touching a joiner for the first
     * time at once still share one instance; separate instances would stop their requests from
     * being merged.
     */
    internal val getGroupJoiner: RequestJoiner<GetGroupRequestKey, GroupDto> by lazy { RequestJoiner() }
    internal val updateGroupJoiner: RequestJoiner<UpdateGroupRequestKey, GroupDto> by lazy { RequestJoiner() }
    internal val deleteGroupJoiner: RequestJoiner<DeleteGroupRequestKey, Unit> by lazy { RequestJoiner() }

    internal val getMemberGroupsJoiner: RequestJoiner<GetMemberGroupsRequestKey, List<MemberGroupDto>> by lazy { RequestJoiner() }
    internal val getMemberGroupJoiner: RequestJoiner<GetMemberGroupRequestKey, MemberGroupDto> by lazy { RequestJoiner() }
    internal val getGroupMembersJoiner: RequestJoiner<GetGroupMembersRequestKey, List<GroupMemberDto>> by lazy { RequestJoiner() }
    internal val removeMemberFromGroupJoiner: RequestJoiner<RemoveMemberFromGroupRequestKey, Unit> by lazy { RequestJoiner() }
    internal val updateGroupMemberRoleJoiner: RequestJoiner<UpdateGroupMemberRoleRequestKey, GroupMemberWithoutProfileDto> by lazy { RequestJoiner() }

    /**
     * Passing the type arguments to the constructor instead of the property gives the same joiner
     * type as the declarations above.
     */
    internal val getGroupInvitationLinkJoiner by lazy { RequestJoiner<GetGroupInvitationLinkRequestKey, GroupInvitationLinkDto>() }
    internal val getGroupAvatarLibraryUrlsJoiner by lazy { RequestJoiner<GetGroupAvatarLibraryUrlsRequestKey, List<GroupAvatarLibraryUrlDto>>() }

    internal val acceptGroupInvitationLinkJoiner by lazy { RequestJoiner<AcceptGroupInvitationRequestKey, MemberGroupDto>() }

    internal val getGroupMemberStatusJoiner by lazy { RequestJoiner<GetGroupMemberStatusRequestKey, GroupMemberStatusDto>() }
    internal val updateGroupMutedSettingJoiner by lazy { RequestJoiner<UpdateGroupMutedSettingRequestKey, MemberGroupDto>() }

    internal val getPublicGroupsJoiner by lazy { RequestJoiner<GetPublicGroupsRequestKey, List<GroupDto>>() }
    internal val addUserToPublicGroupJoiner by lazy { RequestJoiner<AddUserToPublicGroupRequestKey, Unit>() }
    internal val acceptPublicGroupGuidelinesJoiner by lazy { RequestJoiner<AcceptPublicGroupGuidelinesRequestKey, Unit>() }

    /**
     * The two-argument getMemberGroups inside the block cannot resolve to this one-parameter
     * member, so it calls a different function and does not recurse.
     */
    suspend fun getMemberGroups(key: GetMemberGroupsRequestKey) = withContextAndException(Dispatchers.IO) {
        getMemberGroupsJoiner.doRequest(key) {
            getMemberGroups(this@GroupsRemoteSource, key)
        }
    }

    suspend fun getMemberGroup(key: GetMemberGroupRequestKey) = withContextAndException(Dispatchers.IO) {
        getMemberGroupJoiner.doRequest(key) {
            getMemberGroup(this@GroupsRemoteSource, key)
        }
    }

    suspend fun getGroupMembers(key: GetGroupMembersRequestKey) = withContextAndException(Dispatchers.IO) {
        getGroupMembersJoiner.doRequest(key) {
            getGroupMembers(this@GroupsRemoteSource, key)
        }
    }

    suspend fun removeMemberFromGroup(
        requestKey: RemoveMemberFromGroupRequestKey,
        onCompleteRequest: suspend () -> Unit
    ) = withContextAndException(Dispatchers.IO) {
        // The callback runs inside the block given to the joiner, so it runs only when that block
        // runs the request, and only after the service call returns.
        requestRemoveMemberFromGroup(this@GroupsRemoteSource, requestKey, onCompleteRequest)
    }

    suspend fun updateGroupMemberRole(
        requestKey: UpdateGroupMemberRoleRequestKey,
        onCompleteRequest: suspend () -> Unit
    ) = withContextAndException(Dispatchers.IO) {
        // Unlike its neighbours, this method does not touch a joiner here; joining and the
        // callback both happen inside updateGroupMemberRoleWithJoiner.
        updateGroupMemberRoleWithJoiner(requestKey, onCompleteRequest)
    }

    suspend fun createGroup(
        requestBody: CreateGroupRequestBody,
        onCompleteRequest: suspend () -> Unit
    ) = withContextAndException(Dispatchers.IO) {
        // The whole request body is the joining key, so only calls whose bodies compare equal can
        // share one create request.
        createGroupJoiner.doRequest(requestBody) {
            val response = groupsService.createGroup(requestBody)
            // Runs only after createGroup returns a response; if the service throws, the callback
            // is skipped and the exception leaves the block.
            onCompleteRequest()
            // Returned after the callback, so the caller gets the created group only once
            // onCompleteRequest has finished.
            response
        }
    }

    suspend fun getGroup(key: GetGroupRequestKey) = withContextAndException(Dispatchers.IO) {
        getGroupJoiner.doRequest(key) {
            groupsService.getGroup(key.groupId)
        }
    }

    suspend fun updateGroup(
        requestKey: UpdateGroupRequestKey,
        onCompleteRequest: suspend (GroupDto) -> Unit
    ) = withContextAndException(Dispatchers.IO) {
        // The new group is handed to the callback first and then returned. Both see the same
        // response.
        updateGroupWithJoiner(requestKey) {
            // This call passes the key and callback on with an explicit first argument, matching
            // the helper-call pattern used elsewhere in this class.
            updateGroup(this, requestKey, onCompleteRequest)
        }
    }

    suspend fun deleteGroup(
        requestKey: DeleteGroupRequestKey,
        onCompleteRequest: suspend () -> Unit
    ) = withContextAndException(Dispatchers.IO) {
        // The block's value is the Unit returned by onCompleteRequest, which matches the joiner's
        // Unit result type.
        deleteGroupJoiner.doRequest(requestKey) {
            groupsService.deleteGroup(groupId = requestKey.groupId)
            // Skipped when deleteGroup throws, so the callback means the delete call returned
            // normally.
            onCompleteRequest()
        }
    }

    suspend fun getGroupInvitationLink(key: GetGroupInvitationLinkRequestKey) = withContextAndException(Dispatchers.IO) {
        getGroupInvitationLinkJoiner.doRequest(key) {
            getGroupInvitationLink(this@GroupsRemoteSource, key)
        }
    }

    suspend fun getGroupAvatarLibraryUrls(key: GetGroupAvatarLibraryUrlsRequestKey) = withContextAndException(Dispatchers.IO) {
        getGroupAvatarLibraryUrlsJoiner.doRequest(key) {
            // No value from the key reaches the service here; the key only decides which callers
            // share a request.
            groupsService.getGroupAvatarLibraryUrls()
        }
    }

    suspend fun acceptGroupInvitation(key: AcceptGroupInvitationRequestKey) = withContextAndException(Dispatchers.IO) {
        acceptGroupInvitationLinkJoiner.doRequest(key) {
            // Both the member id and the body come from the key, so two accepts are joined only
            // when their whole keys compare equal.
            groupsService.acceptGroupInvitation(memberId = key.memberId, requestBody = key.requestBody)
        }
    }

    suspend fun getGroupMemberStatus(key: GetGroupMemberStatusRequestKey) = withContextAndException(Dispatchers.IO) {
        getGroupMemberStatusJoiner.doRequest(key) {
            getGroupMemberStatus(this@GroupsRemoteSource, key)
        }
    }

    suspend fun updateGroupMutedSetting(requestKey: UpdateGroupMutedSettingRequestKey) = withContextAndException(Dispatchers.IO) {
        updateGroupMutedSettingJoiner.doRequest(requestKey) {
            // The helper receives the whole key, so any field of the key may change what it sends.
            sendUpdateGroupMutedSetting(this@GroupsRemoteSource, requestKey)
        }
    }

    suspend fun getPublicGroups(key: GetPublicGroupsRequestKey) = withContextAndException(Dispatchers.IO) {
        getPublicGroupsJoiner.doRequest(key) {
            // Only this source is passed on; the key is used for joining and does not reach the
            // helper.
            getPublicGroups(this@GroupsRemoteSource)
        }
    }

    suspend fun addUserToPublicGroup(key: AddUserToPublicGroupRequestKey) = withContextAndException(Dispatchers.IO) {
        addUserToPublicGroupJoiner.doRequest(key) {
            groupsService.addUserToPublicGroup(groupId = key.groupId)
        }

    }

    suspend fun acceptPublicGroupGuidelines(key: AcceptPublicGroupGuidelinesRequestKey) = withContextAndException(Dispatchers.IO) {
        acceptPublicGroupGuidelinesJoiner.doRequest(key) {
            // The key supplies both the group id and the user id, so guidelines for the same group
            // accepted by different users are separate requests.
            groupsService.acceptPublicGroupGuidelines(groupId = key.groupId, userId = key.userId)
        }
    }
}
