/*
 * Declares the Retrofit HTTP contract for groups: creating, reading, updating and deleting groups,
 * listing and changing members, invitation links, the avatar gallery and public groups. Retrofit
 * builds the implementation and turns each suspend call into one request. It fills path
 * placeholders from the @Path arguments and serializes @Body objects with the converter set on the
 * Retrofit instance. Member-scoped calls key on a member id, group-scoped calls on a group id, and
 * some take both.
 */
package com.briralin.data_groups.service.groups

import com.briralin.data_groups.service.groups.dto.AcceptGroupInvitationRequestBody
import com.briralin.data_groups.service.groups.dto.CreateGroupRequestBody
import com.briralin.data_groups.service.groups.dto.GroupAvatarLibraryUrlDto
import com.briralin.data_groups.service.groups.dto.GroupDto
import com.briralin.data_groups.service.groups.dto.GroupInvitationLinkDto
import com.briralin.data_groups.service.groups.dto.GroupMemberDto
import com.briralin.data_groups.service.groups.dto.GroupMemberStatusDto
import com.briralin.data_groups.service.groups.dto.GroupMemberWithoutProfileDto
import com.briralin.data_groups.service.groups.dto.MemberGroupDto
import com.briralin.data_groups.service.groups.dto.UpdateGroupMemberRoleRequestBody
import com.briralin.data_groups.service.groups.dto.UpdateGroupMutedSettingRequestBody
import com.briralin.data_groups.service.groups.dto.UpdateGroupRequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface GroupsService {

    /**
     * For a suspend function with a body type, Retrofit throws HttpException on a non-2xx status
     * instead of returning, so callers only ever see a parsed GroupDto.
     */
    @POST("api/v1/groups/group")
    suspend fun createGroup(@Body requestBody: CreateGroupRequestBody): GroupDto

    @GET("api/v1/groups/group/{group_id}/members")
    suspend fun getGroupMembers(@Path("group_id") groupId: String): List<GroupMemberDto>

    @GET("api/v1/groups/group/{id}/invitation_link")
    suspend fun getGroupInvitationLink(@Path("id") groupId: String): GroupInvitationLinkDto

    @GET("api/v1/groups/member/{member_id}/group_member_status")
    suspend fun getGroupMemberStatus(@Path("member_id") memberId: String): GroupMemberStatusDto

    /**
     * The member id goes in the path and the invitation details in the body. The result type is
     * the same MemberGroupDto that getMemberGroups and getMemberGroup return.
     */
    @POST("api/v1/groups/member/{member_id}/accept_group_invitation")
    suspend fun acceptGroupInvitation(
        @Path("member_id") memberId: String,
        @Body requestBody: AcceptGroupInvitationRequestBody,
    ): MemberGroupDto

    @GET("api/v1/groups/member/{member_id}/groups")
    suspend fun getMemberGroups(@Path("member_id") memberId: String): List<MemberGroupDto>

    @GET("api/v1/groups/gallery")
    suspend fun getGroupAvatarLibraryUrls(): List<GroupAvatarLibraryUrlDto>

    @PATCH("api/v1/groups/group/{id}")
    suspend fun updateGroup(
        @Path("id") groupId: String,
        @Body requestBody: UpdateGroupRequestBody,
    ): GroupDto

    @PATCH("api/v1/groups/member/{member_id}/group_setting")
    suspend fun updateGroupMutedSetting(
        @Path("member_id") memberId: String,
        @Body requestBody: UpdateGroupMutedSettingRequestBody,
    ): MemberGroupDto

    @GET("api/v1/groups/group/{group_id}/member/{member_id}")
    suspend fun getMemberGroup(
        @Path("group_id") groupId: String,
        @Path("member_id") memberId: String,
    ): MemberGroupDto

    @GET("api/v1/groups/group/{id}")
    suspend fun getGroup(@Path("id") groupId: String): GroupDto

    /**
     * Returns Unit, so any response body is discarded; only a non-2xx status reaches the caller,
     * as an exception.
     */
    @DELETE("api/v1/groups/group/{group_id}/member/{member_id}")
    suspend fun removeMemberFromGroup(
        @Path("group_id") groupId: String,
        @Path("member_id") memberId: String,
    )

    @PATCH("api/v1/groups/group/{group_id}/member/{member_id}/role")
    suspend fun updateGroupMemberRole(
        @Path("group_id") groupId: String,
        @Path("member_id") memberId: String,
        @Body requestBody: UpdateGroupMemberRoleRequestBody,
    ): GroupMemberWithoutProfileDto

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment the base URL carries. The two calls below behave the same way, unlike the relative
     * paths above.
     */
    @GET("/api/v1/groups/public-group")
    suspend fun getPublicGroups(): List<GroupDto>

    @PUT("/api/v1/groups/public-group/{group_id}/user/{user_id}/accept")
    suspend fun acceptPublicGroupGuidelines(
        @Path("group_id") groupId: String,
        @Path("user_id") userId: String
    )

    /**
     * Only the group id is sent; no user or member id appears in this request's path or body.
     */
    @POST("/api/v1/groups/public-group/{group_id}/add-user")
    suspend fun addUserToPublicGroup(@Path("group_id") groupId: String)

    @DELETE("api/v1/groups/group/{id}")
    suspend fun deleteGroup(@Path("id") groupId: String)
}
