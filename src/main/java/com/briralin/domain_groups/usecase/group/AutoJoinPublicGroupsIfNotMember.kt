/*
 * Joins the current user to every public group they do not already belong to. It loads the public
 * group IDs, then on the IO dispatcher launches one coroutine per group, which checks membership
 * and adds the user if needed. The groups are handled concurrently, and invoke returns only after
 * all of them finish. Each repository call is wrapped in runCatching, so a failure is only logged.
 * If the group list fails to load, the list is empty and no groups are joined.
 */
package com.briralin.domain_groups.usecase.group

import android.util.Log
import com.briralin.domain_groups.repo.SmallGroupsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoJoinPublicGroupsIfNotMember(
    private val repository: SmallGroupsRepository
) {
    private suspend fun getPublicGroupIds(): List<String> {
        return runCatching {
            repository.getPublicGroups().map { it.id }
        }.onFailure { exception ->
            Log.e(TAG, "Error getting public groups", exception)
        }.getOrElse { emptyList() }.also { Log.d(TAG, "Existing public group IDs: $it") }
    }

    // A failed lookup of the member group is treated as "not a member".
    private suspend fun isMemberOfGroup(groupId: String): Boolean =
        runCatching {
            repository.getMemberGroup(groupId)
            // Membership is inferred only from getMemberGroup returning without throwing, and its
            // result is discarded. So an error here leads to a join attempt.
            true
        }.onFailure { exception ->
            Log.e(TAG, "Error checking if in group $groupId", exception)
        }.getOrDefault(false).also { Log.d(TAG, "is member of group $groupId: $it") }

    private suspend fun addMemberToGroup(groupId: String) {
        runCatching {
            Log.d(TAG, "Joining group $groupId")
            repository.addUserToPublicGroup(groupId)
        }.onFailure { exception ->
            Log.e(TAG, "Error adding user to group $groupId", exception)
        }
    }

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        getPublicGroupIds()
            .map { groupId ->
                launch {
                    // Each group is checked and joined on its own, so one failing group does not
                    // stop the others.
                    val isInGroup = isMemberOfGroup(groupId)

                    if (!isInGroup) addMemberToGroup(groupId)
                }
            }
            .joinAll()
    }

    companion object {
        private const val TAG = "AutoJoinPublicGroupsIfNotMember"
    }
}
