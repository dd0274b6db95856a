/*
 * Moves the repository's mute update onto Dispatchers.IO through withContextAndException and
 * passes back the MemberGroup that the repository call returns, unchanged.
 */
package com.briralin.domain_groups.usecase.group

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.repo.SmallGroupsRepository
import kotlinx.coroutines.Dispatchers

/**
 * Mutes or unmutes a group for the signed-in member and returns the updated membership.
 */
class UpdateGroupMutedSetting(
    private val repository: SmallGroupsRepository,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(smallGroup: SmallGroup, isMuted: Boolean): MemberGroup {
        // The repository call runs inside this block, so any failure it raises is handled by
        // withContextAndException rather than here.
        return withContextAndException(Dispatchers.IO) {
            repository.updateGroupMutedSetting(smallGroup, isMuted)
        }
    }
}
