/*
 * Accepts a small-group invitation through the repository and, when it returns a group, records in
 * local storage that a small group has been joined; the group or null goes back to the caller.
 */
package com.briralin.domain_groups.usecase.invite

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.repo.SmallGroupsRepository
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.Dispatchers

class AcceptGroupInvite(
    private val repository: SmallGroupsRepository,
    private val storageManager: StorageManager,
    private val withContextAndException: WithContextAndException,
) {
    suspend operator fun invoke(
        groupId: String,
        invitationCode: String,
        inviterUserId: String,
    ): MemberGroup? = withContextAndException(Dispatchers.IO) {
        val group  = repository.acceptGroupInvitation(
            groupId = groupId,
            invitationCode = invitationCode,
            inviterUserId = inviterUserId
        )
        // A null result leaves the stored flag untouched, so an earlier true value stays true.
        if (group != null) {
            storageManager.hasUserJoinedSmallGroup = true
        }
        group
    }
}
