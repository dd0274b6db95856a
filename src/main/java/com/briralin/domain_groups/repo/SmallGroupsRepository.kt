/*
 * Serves group data by combining a remote source, a local cache and the signed-in user's id, and
 * maps remote DTOs to domain models before returning them. Most reads are cache-aside: look in
 * GroupsLocalSource under a request key, and on a miss fetch from GroupsRemoteSource, store the
 * result under that same key and return it. Writes go to the remote source and then clear or
 * update the cache entries the change makes stale, either directly or in a trailing lambda handed
 * to the remote call. With no user present, user-scoped methods throw NullUserIdException, return
 * null or return an empty list, depending on the method.
 */
package com.briralin.domain_groups.repo

import com.briralin.data_groups.datasource.groups.AcceptGroupInvitationRequestKey
import com.briralin.data_groups.datasource.groups.AcceptPublicGroupGuidelinesRequestKey
import com.briralin.data_groups.datasource.groups.AddUserToPublicGroupRequestKey
import com.briralin.data_groups.datasource.groups.DeleteGroupRequestKey
import com.briralin.data_groups.datasource.groups.GetGroupAvatarLibraryUrlsRequestKey
import com.briralin.data_groups.datasource.groups.GetGroupInvitationLinkRequestKey
import com.briralin.data_groups.datasource.groups.GetGroupMemberStatusRequestKey
import com.briralin.data_groups.datasource.groups.GetGroupMembersRequestKey
import com.briralin.data_groups.datasource.groups.GetGroupRequestKey
import com.briralin.data_groups.datasource.groups.GetMemberGroupRequestKey
import com.briralin.data_groups.datasource.groups.GetMemberGroupsRequestKey
import com.briralin.data_groups.datasource.groups.GetPublicGroupsRequestKey
import com.briralin.data_groups.datasource.groups.GroupsLocalSource
import com.briralin.data_groups.datasource.groups.GroupsRemoteSource
import com.briralin.data_groups.datasource.groups.RemoveMemberFromGroupRequestKey
import com.briralin.data_groups.datasource.groups.UpdateGroupMemberRoleRequestKey
import com.briralin.data_groups.datasource.groups.UpdateGroupMutedSettingRequestKey
import com.briralin.data_groups.datasource.groups.UpdateGroupRequestKey
import com.briralin.data_groups.service.groups.dto.AcceptGroupInvitationRequestBody
import com.briralin.data_groups.service.groups.dto.CreateGroupRequestBody
import com.briralin.data_groups.service.groups.dto.UpdateGroupMemberRoleRequestBody
import com.briralin.data_groups.service.groups.dto.UpdateGroupMutedSettingRequestBody
import com.briralin.data_groups.service.groups.dto.UpdateGroupRequestBody
import com.briralin.domain.utils.NullUserIdException
import com.briralin.domain_groups.mapper.toImageLibraryUrls
import com.briralin.domain_groups.mapper.toSmallGroup
import com.briralin.domain_groups.mapper.toSmallGroups
import com.briralin.domain_groups.mapper.toGroupMemberStatus
import com.briralin.domain_groups.mapper.toGroupMembers
import com.briralin.domain_groups.mapper.toMemberGroup
import com.briralin.domain_groups.mapper.toMemberGroups
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.model.image.ImageLibraryUrl
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.GroupMemberStatus
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.util.accessor.UserAccessor
import com.squareup.moshi.Moshi

/**
 * -------------Never add any other repositories as dependencies to this-------------
 * Instead have callers of this use case call them
 */
class SmallGroupsRepository(
    private val userAccessor: UserAccessor,
    private val groupsLocalSource: GroupsLocalSource,
    private val groupsRemoteSource: GroupsRemoteSource,
    private val moshi: Moshi,
) {

    /**
     * Joins a public group remotely, then drops the cached member groups so the next
     * getMemberGroups refetches and can include this group. If the remote call throws, the clear
     * is never reached and the cache stays as it was.
     */
    suspend fun addUserToPublicGroup(groupId: String) {
        val requestKey = AddUserToPublicGroupRequestKey(groupId)
        groupsRemoteSource.addUserToPublicGroup(requestKey)
        groupsLocalSource.clearCachedMemberGroups()
    }

    /**
     * Requires a signed-in user and throws NullUserIdException otherwise. The request key holds
     * both groupId and userId, so the cache read and write below use both values.
     */
    suspend fun getMemberGroup(groupId: String): MemberGroup {
        val userId = userAccessor.user?.userId ?: throw NullUserIdException()
        val requestKey = GetMemberGroupRequestKey(groupId, userId)
        // The run block executes only when the cache returns null. The fetched DTO is stored under
        // the same key before it is returned, so a second call with the same group and user is
        // served locally.
        val memberGroupDto = groupsLocalSource.getMemberGroup(requestKey) ?: run {
            val nonCachedMemberGroupDto = groupsRemoteSource.getMemberGroup(requestKey)
            groupsLocalSource.cacheMemberGroup(requestKey, nonCachedMemberGroupDto)
            nonCachedMemberGroupDto
        }
        return memberGroupDto.toMemberGroup()
    }

    /**
     * Unlike getMemberGroup, a missing user gives an empty list here instead of an exception, and
     * nothing is read or cached.
     */
    suspend fun getMemberGroups(): List<MemberGroup> {
        val userId = userAccessor.user?.userId ?: return emptyList()
        val requestKey = GetMemberGroupsRequestKey(userId)
        val memberGroupDtos = groupsLocalSource.getMemberGroups(requestKey) ?: run {
            val nonCachedMemberGroupDtos = groupsRemoteSource.getMemberGroups(requestKey)
            groupsLocalSource.cacheMemberGroups(requestKey, nonCachedMemberGroupDtos)
            nonCachedMemberGroupDtos
        }
        return memberGroupDtos.toMemberGroups()
    }

    /**
     * The key holds only the group id and no user id, and it follows the same
     * miss-then-fetch-then-cache path as the other reads.
     */
    suspend fun getSmallGroup(groupId: String): SmallGroup {
        val requestKey = GetGroupRequestKey(groupId)
        val smallGroupDto = groupsLocalSource.getGroup(requestKey) ?: run {
            val nonCachedSmallGroupDto = groupsRemoteSource.getGroup(requestKey)
            groupsLocalSource.cacheGroup(requestKey, nonCachedSmallGroupDto)
            nonCachedSmallGroupDto
        }
        return smallGroupDto.toSmallGroup()
    }

    /**
     * Always goes to the remote source; public groups are neither read from nor written to the
     * cache.
     */
    suspend fun getPublicGroups(): List<SmallGroup> {
        val publicGroupDtos = groupsRemoteSource.getPublicGroups(GetPublicGroupsRequestKey)
        return publicGroupDtos.toSmallGroups()
    }

    /**
     * Creates the group remotely and returns the model mapped from the remote response. The
     * trailing lambda clears cached member groups, since the creator's group list changes.
     */
    suspend fun createSmallGroup(
        smallGroupName: String,
        avatarUrlKey: String,
    ): SmallGroup {
        val createGroupDto = groupsRemoteSource.createGroup(
            CreateGroupRequestBody(
                name = smallGroupName,
                avatarUrlKey = avatarUrlKey,
            )
        ) {
            groupsLocalSource.clearCachedMemberGroups()
        }
        return createGroupDto.toSmallGroup()
    }

    /**
     * Only the group's id is sent. The lambda clears both the member-groups list and the cached
     * entry for this group id, so neither read returns the deleted group from cache.
     */
    suspend fun deleteSmallGroup(
        smallGroup: SmallGroup,
    ) {
        val deleteGroupRequestKey = DeleteGroupRequestKey(smallGroup.id)
        groupsRemoteSource.deleteGroup(deleteGroupRequestKey) {
            groupsLocalSource.clearCachedMemberGroups()
            groupsLocalSource.clearCachedGroup(deleteGroupRequestKey.groupId)
        }
    }

    /**
     * The request body carries only the editable fields (name, thumbnail and the three permission
     * flags); the id goes into the key, and memberCount is not sent.
     */
    suspend fun updateSmallGroup(
        smallGroup: SmallGroup,
    ): SmallGroup {
        val updateGroupRequestKey = UpdateGroupRequestKey(
            groupId = smallGroup.id,
            requestBody = UpdateGroupRequestBody(
                name = smallGroup.name,
                thumbnailUrl = smallGroup.thumbnailUrl,
                isAllowInvitation = smallGroup.isAllowInvitation,
                isAllowNewStory = smallGroup.isAllowNewStory,
                isAllowFellowshipRequests = smallGroup.isAllowFellowshipRequests
            )
        )
        // Whatever value updateGroup hands to the lambda is written into the cache through
        // updateCachedGroup, instead of clearing the entry.
        val updateGroupDto = groupsRemoteSource.updateGroup(
            requestKey = updateGroupRequestKey,
        ) {
            groupsLocalSource.updateCachedGroup(it)
        }
        // The result keeps the caller's memberCount over whatever the mapped response holds; for
        // example, an input group with memberCount 12 comes back with 12.
        return updateGroupDto.toSmallGroup().copy(memberCount = smallGroup.memberCount)
    }

    /**
     * The key is a single object with no arguments, so there is exactly one cache entry for the
     * avatar library, shared by every call.
     */
    suspend fun getGroupAvatarLibraryUrls(): List<ImageLibraryUrl> {
        val getGroupAvatarLibraryUrlsRequestKey = GetGroupAvatarLibraryUrlsRequestKey
        val imageUrlDtos =
            groupsLocalSource.getGroupAvatarLibraryUrls(getGroupAvatarLibraryUrlsRequestKey)
                ?: run {
                    val nonCachedImageUrlDtos =
                        groupsRemoteSource.getGroupAvatarLibraryUrls(getGroupAvatarLibraryUrlsRequestKey)
                    groupsLocalSource.cacheGroupAvatarLibraryUrls(
                        getGroupAvatarLibraryUrlsRequestKey,
                        nonCachedImageUrlDtos
                    )
                    nonCachedImageUrlDtos
                }
        return imageUrlDtos.toImageLibraryUrls()
    }

    /**
     * Returns null when no user is signed in, without touching either source.
     */
    suspend fun getGroupMemberStatus(): GroupMemberStatus? {
        val userId = userAccessor.user?.userId ?: return null
        val requestKey = GetGroupMemberStatusRequestKey(memberId = userId)
        val groupMemberStatusDto =
            groupsLocalSource.getGroupMemberStatus(requestKey) ?: run {
                val nonCachedGroupMemberStatusDto =
                    groupsRemoteSource.getGroupMemberStatus(requestKey)
                // Only a status with hasJoinedAnyGroup true is cached. A negative status is still
                // returned but not stored, so each later call asks the remote again until the user
                // has joined a group.
                if (nonCachedGroupMemberStatusDto.hasJoinedAnyGroup) {
                    groupsLocalSource.cacheGroupMemberStatus(
                        requestKey,
                        nonCachedGroupMemberStatusDto
                    )
                }
                nonCachedGroupMemberStatusDto
            }
        return groupMemberStatusDto.toGroupMemberStatus()
    }

    /**
     * Returns null when no user is signed in; otherwise the user id goes into the key and the
     * invitation details go into the body.
     */
    suspend fun acceptGroupInvitation(
        groupId: String,
        invitationCode: String,
        inviterUserId: String,
    ): MemberGroup? {
        val userId = userAccessor.user?.userId ?: return null
        val requestKey = AcceptGroupInvitationRequestKey(
            memberId = userId,
            requestBody = AcceptGroupInvitationRequestBody(
                groupId = groupId,
                invitationCode = invitationCode,
                inviterUserId = inviterUserId
            )
        )
        val acceptedMemberGroupDto = groupsRemoteSource.acceptGroupInvitation(requestKey)
        val acceptedMemberGroup = acceptedMemberGroupDto.toMemberGroup()
        // The response is mapped first and the cache is cleared afterwards, so the member-groups
        // list is refetched on its next read and reflects the new membership.
        groupsLocalSource.clearCachedMemberGroups()
        return acceptedMemberGroup
    }

    /**
     * Throws NullUserIdException when no user is signed in. After a successful remote call, cached
     * member groups are cleared.
     */
    suspend fun acceptPublicGroupGuidelines(groupId: String) {
        val userId = userAccessor.user?.userId ?: throw NullUserIdException()
        val requestKey = AcceptPublicGroupGuidelinesRequestKey(groupId, userId)
        groupsRemoteSource.acceptPublicGroupGuidelines(requestKey)
        groupsLocalSource.clearCachedMemberGroups()
    }

    /**
     * Members are cached per groupId only.
     */
    suspend fun getGroupMembers(
        groupId: String,
    ): List<GroupMember> {
        val getGroupMembersRequestKey = GetGroupMembersRequestKey(groupId = groupId)
        val groupMemberDtos =
            groupsLocalSource.getGroupMembers(getGroupMembersRequestKey) ?: run {
                val nonCachedGroupMemberDtos =
                    groupsRemoteSource.getGroupMembers(getGroupMembersRequestKey)
                groupsLocalSource.cacheGroupMembers(
                    requestKey = getGroupMembersRequestKey,
                    groupMembers = nonCachedGroupMemberDtos
                )
                nonCachedGroupMemberDtos
            }
        // The current user id is passed to the mapper as is, so it may be null when nobody is
        // signed in.
        return groupMemberDtos.toGroupMembers(userAccessor.user?.userId)
    }

    /**
     * Only the member's userId is taken from groupMember. The lambda clears three caches: member
     * groups, this group's entry, and every cached group-member list, because
     * clearCachedGroupMembers takes no group id.
     */
    suspend fun removeGroupMember(
        groupId: String,
        groupMember: GroupMember,
    ) {
        val removeGroupMemberRequestKey =
            RemoveMemberFromGroupRequestKey(groupId = groupId, memberId = groupMember.userId)
        groupsRemoteSource.removeMemberFromGroup(
            requestKey = removeGroupMemberRequestKey
        ) {
            groupsLocalSource.clearCachedMemberGroups()
            groupsLocalSource.clearCachedGroup(removeGroupMemberRequestKey.groupId)
            groupsLocalSource.clearCachedGroupMembers()
        }
    }

    /**
     * The role is sent as role.value. Afterwards only the group-member caches are cleared; the
     * member-groups and group caches are left alone.
     */
    suspend fun updateGroupMemberRole(
        groupId: String,
        groupMember: GroupMember,
    ) {
        val updateGroupMemberRoleRequestKey = UpdateGroupMemberRoleRequestKey(
            groupId,
            groupMember.userId,
            UpdateGroupMemberRoleRequestBody(role = groupMember.role.value)
        )
        groupsRemoteSource.updateGroupMemberRole(
            requestKey = updateGroupMemberRoleRequestKey
        ) {
            groupsLocalSource.clearCachedGroupMembers()
        }
    }

    suspend fun updateGroupMutedSetting(
        group: SmallGroup,
        isMuted: Boolean,
    ): MemberGroup {
        // The user id is resolved while the key is being built, so a missing user throws
        // NullUserIdException before any remote call is made.
        val updateGroupMutedSettingRequestKey = UpdateGroupMutedSettingRequestKey(
            requestBody = UpdateGroupMutedSettingRequestBody(
                groupId = group.id,
                isMuted = isMuted,
            ),
            memberId = userAccessor.user?.userId ?: throw NullUserIdException(),
        )
        val updateGroupMutedSettingReturnDto = groupsRemoteSource.updateGroupMutedSetting(
            requestKey = updateGroupMutedSettingRequestKey,
        )
        val updateGroupMutedSettingReturn = updateGroupMutedSettingReturnDto.toMemberGroup()
        groupsLocalSource.clearCachedMemberGroups()
        // As in updateSmallGroup, the nested smallGroup takes its memberCount from the passed
        // group, not from the mapped response.
        return updateGroupMutedSettingReturn.copy(smallGroup = updateGroupMutedSettingReturn.smallGroup.copy(memberCount = group.memberCount))
    }

    /**
     * Fetched remotely on every call, and only the invitationLink string is returned.
     */
    suspend fun getGroupInvitationUrl(groupId: String): String {
        val requestKey = GetGroupInvitationLinkRequestKey(groupId)
        return groupsRemoteSource.getGroupInvitationLink(requestKey).invitationLink
    }

    /**
     * This flag is kept only in the local source and never reaches the remote source.
     */
    suspend fun isPublicGroupsActivitySummaryShown(): Boolean {
        return groupsLocalSource.isPublicGroupsActivitySummaryShown()
    }

    /**
     * Sets the same local flag read by isPublicGroupsActivitySummaryShown; it takes no argument,
     * so it can only mark the summary as shown.
     */
    suspend fun setPublicGroupsActivitySummaryShown() {
        groupsLocalSource.setPublicGroupsActivitySummaryShown()
    }
}
