package com.briralin.domain_groups

import android.net.Uri
import com.briralin.backend.BackendStandIn
import com.briralin.data_groups.service.groups.GroupsService
import com.briralin.data_groups.service.groups.dto.AcceptGroupInvitationRequestBody
import com.briralin.data_groups.service.groups.dto.CreateGroupRequestBody
import com.briralin.domain.SignedInApp
import com.briralin.domain.StandInAccount
import com.briralin.domain_groups.model.invite.InvitationValidationResult
import com.briralin.domain_groups.model.member.Role
import com.briralin.domain_groups.usecase.group.CreateSmallGroup
import com.briralin.domain_groups.usecase.group.GetGroupInvitationUrl
import com.briralin.domain_groups.usecase.group.GetMemberGroup
import com.briralin.domain_groups.usecase.group.GetMemberGroupAndMembers
import com.briralin.domain_groups.usecase.group.GetMembersGroups
import com.briralin.domain_groups.usecase.group.UpdateGroupMutedSetting
import com.briralin.domain_groups.usecase.invite.AcceptGroupInvite
import com.briralin.domain_groups.usecase.invite.ValidateGroupMemberInvite
import com.briralin.domain_groups.usecase.member.GetGroupMembers
import com.briralin.domain_groups.usecase.member.RemoveMemberFromGroup
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Small groups: joining by an invitation link, muting, and a leader removing a member, through
 * the app's own use cases, repositories and Retrofit services from the app's Koin modules against
 * the backend stand-in. The other person in each story uses the server from their own phone.
 */
@RunWith(RobolectricTestRunner::class)
class GroupMembershipTest {
    private var app: SignedInApp? = null

    @After
    fun stop() {
        app?.close()
        BackendStandIn.stop()
    }

    private fun invitationCode(link: String) = Uri.parse(link).getQueryParameter("invitationCode")!!

    @Test
    fun aFriendJoinsByTheInvitationLinkAndMutesTheGroup() = runBlocking {
        val leader = StandInAccount("Lydia")
        val leaderPhone = leader.service(GroupsService::class.java)
        val group = leaderPhone.createGroup(CreateGroupRequestBody("Tuesday Psalms", "https://example.org/avatar.png"))
        val link = leaderPhone.getGroupInvitationLink(group.id).invitationLink
        assertEquals(group.id, Uri.parse(link).getQueryParameter("groupId"))
        val code = invitationCode(link)
        val friend = SignedInApp(StandInAccount("Priscilla")).also { app = it }

        val validate = friend.get<ValidateGroupMemberInvite>()
        // Not a member yet: the server's "not found" for the membership leads to the code check.
        assertEquals(InvitationValidationResult.InvitationExpired, validate(group.id, code + "x"))
        assertEquals(InvitationValidationResult.InvitationValid, validate(group.id, code))
        assertEquals(emptyList<Any>(), friend.get<GetMembersGroups>()())

        val joined = friend.get<AcceptGroupInvite>()(group.id, code, leader.user.userId)!!
        assertEquals(Role.MEMBER, joined.role)
        assertEquals(true, friend.preferences["HasUserJoinedSmallGroup"])
        // Once in, any code (even an old one) brings the friend to the group, and the group list
        // read before joining is not served again.
        assertEquals(group.id, (validate(group.id, code + "x") as InvitationValidationResult.MemberInGroup).smallGroup.id)
        assertEquals(listOf("Tuesday Psalms"), friend.get<GetMembersGroups>()().map { it.smallGroup.name })

        // Muting answers with the updated membership; the list and the single membership read
        // afterwards show it, not what was cached before.
        assertFalse(friend.get<GetMemberGroup>()(group.id).isMuted)
        assertTrue(friend.get<UpdateGroupMutedSetting>()(joined.smallGroup, isMuted = true).isMuted)
        assertTrue(friend.get<GetMembersGroups>()().single().isMuted)
        assertTrue(friend.get<GetMemberGroup>()(group.id).isMuted)

        val seen = friend.get<GetMemberGroupAndMembers>()(group.id)
        assertEquals(mapOf("Lydia" to Role.LEADER, "Priscilla" to Role.MEMBER), seen.groupMembers.associate { it.nickname to it.role })
        assertTrue(seen.groupMembers.single { it.nickname == "Priscilla" }.isSelf)
    }

    @Test
    fun theLeaderRemovesAMemberAndNoLongerSeesThem() = runBlocking {
        val leader = SignedInApp(StandInAccount("Lydia")).also { app = it }
        val group = leader.get<CreateSmallGroup>()("Tuesday Psalms", "https://example.org/avatar.png")
        assertEquals(Role.LEADER, leader.get<GetMembersGroups>()().single().role)
        val code = invitationCode(leader.get<GetGroupInvitationUrl>()(group.id))

        val friend = StandInAccount("Priscilla")
        val friendPhone = friend.service(GroupsService::class.java)
        friendPhone.acceptGroupInvitation(friend.user.userId, AcceptGroupInvitationRequestBody(group.id, code, leader.user.userId))
        val members = leader.get<GetGroupMembers>()(group.id)
        assertEquals(2, members.size)

        leader.get<RemoveMemberFromGroup>()(group.id, members.single { it.role == Role.MEMBER })
        // The member list read before the removal is not served again.
        assertEquals(listOf("Lydia"), leader.get<GetGroupMembers>()(group.id).map { it.nickname })
        assertEquals(1, leader.get<GetMembersGroups>()().single().smallGroup.memberCount)
    }
}
