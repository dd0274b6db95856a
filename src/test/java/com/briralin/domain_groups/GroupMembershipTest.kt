package com.briralin.domain_groups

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
 * Small groups: the invitation check's answers besides a valid one, muting, and a leader removing
 * a member, through the app's own use cases, repositories and Retrofit services from the app's
 * Koin modules against the backend stand-in, with the app's caches in between. The other person
 * in each story uses the server from their own phone. (Joining by a valid link and leaving are in
 * GroupsJobsTest.)
 */
@RunWith(RobolectricTestRunner::class)
class GroupMembershipTest {
    private var app: SignedInApp? = null

    @After
    fun stop() {
        app?.close()
        BackendStandIn.stop()
    }

    /** The code in the group's invitation link: the data that opening the link gives the app. */
    private fun invitationCode(link: String) = BackendStandIn.linkData(link)!!["invitationCode"] as String

    @Test
    fun aWrongCodeIsExpiredAMemberIsSentToTheGroupAndMutingShowsInTheirGroups() = runBlocking {
        val leader = StandInAccount("Lydia")
        val leaderPhone = leader.service(GroupsService::class.java)
        val group = leaderPhone.createGroup(CreateGroupRequestBody("Tuesday Psalms", "https://example.org/avatar.png"))
        val code = invitationCode(leaderPhone.getGroupInvitationLink(group.id).invitationLink)
        val friend = SignedInApp(StandInAccount("Priscilla")).also { app = it }

        val validate = friend.get<ValidateGroupMemberInvite>()
        // Not a member yet: the server's "not found" for the membership leads to the code check.
        assertEquals(InvitationValidationResult.InvitationExpired, validate(group.id, code + "x"))
        val joined = friend.get<AcceptGroupInvite>()(group.id, code, leader.user.userId)!!
        assertEquals(true, friend.preferences["HasUserJoinedSmallGroup"])
        // Once in, any code (even an old one) brings the friend to the group.
        assertEquals(group.id, (validate(group.id, code + "x") as InvitationValidationResult.MemberInGroup).smallGroup.id)

        // Muting answers with the updated membership; the list and the single membership read
        // afterwards show it, not what was cached before.
        assertFalse(friend.get<GetMembersGroups>()().single().isMuted)
        assertFalse(friend.get<GetMemberGroup>()(group.id).isMuted)
        assertTrue(friend.get<UpdateGroupMutedSetting>()(joined.smallGroup, isMuted = true).isMuted)
        assertTrue(friend.get<GetMembersGroups>()().single().isMuted)
        assertTrue(friend.get<GetMemberGroup>()(group.id).isMuted)
    }

    @Test
    fun theLeaderRemovesAMemberAndNoLongerSeesThem() = runBlocking {
        val leader = SignedInApp(StandInAccount("Lydia")).also { app = it }
        val group = leader.get<CreateSmallGroup>()("Tuesday Psalms", "https://example.org/avatar.png")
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
