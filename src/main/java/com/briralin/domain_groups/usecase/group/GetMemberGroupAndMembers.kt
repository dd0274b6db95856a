package com.briralin.domain_groups.usecase.group

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.member.MemberGroupAndMembers
import com.briralin.domain_groups.repo.SmallGroupsRepository
import kotlinx.coroutines.Dispatchers

/**
 * Loads the signed-in member's membership of a group together with the group's members, on the IO
 * dispatcher.
 */
class GetMemberGroupAndMembers(
    private val repository: SmallGroupsRepository,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(groupId: String): MemberGroupAndMembers {
        return withContextAndException(Dispatchers.IO) {
            MemberGroupAndMembers(
                memberGroup = repository.getMemberGroup(groupId),
                groupMembers = repository.getGroupMembers(groupId)
            )
        }
    }

    /**
     * For a membership already loaded: only the members are fetched.
     */
    suspend operator fun invoke(memberGroup: MemberGroup): MemberGroupAndMembers {
        return withContextAndException(Dispatchers.IO) {
            MemberGroupAndMembers(
                memberGroup = memberGroup,
                groupMembers = repository.getGroupMembers(memberGroup.smallGroup.id)
            )
        }
    }
}
