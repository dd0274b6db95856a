package com.briralin.domain_groups.usecase.group

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.repo.SmallGroupsRepository
import kotlinx.coroutines.Dispatchers

/**
 * Loads every group the signed-in member belongs to, on the IO dispatcher. With no signed-in user
 * the list is empty.
 */
class GetMembersGroups(
    private val repository: SmallGroupsRepository,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(): List<MemberGroup> {
        return withContextAndException(Dispatchers.IO) {
            repository.getMemberGroups()
        }
    }
}
