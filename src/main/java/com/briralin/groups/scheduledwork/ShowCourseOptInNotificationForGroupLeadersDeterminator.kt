/*
 * Decides what a scheduled job should do about the course opt-in notification. It checks the
 * feature flag and the stored shown count first, then which groups the user leads, then whether
 * any of those groups' spaces already has the course name. CANCEL_SCHEDULED_WORK ends the
 * schedule, and NO_OP leaves it in place for a later run.
 */
package com.briralin.groups.scheduledwork

import androidx.annotation.VisibleForTesting
import com.briralin.core.experiment.feature_flags.GroupsCoursePromoFeatureFlag
import com.briralin.domain_groups.model.member.isLeader
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.usecase.group.GetMembersGroups
import com.briralin.domain_groups.usecase.space.GetSpaces
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class ShowCourseOptInNotificationForGroupLeadersDeterminator(
    private val storageManager: StorageManager,
    private val getMemberGroups: GetMembersGroups,
    private val getSpaces: GetSpaces,
) {

    suspend fun getResult(): Result {
        return when {
            // If the flag is off or the notification has been shown MAX_RUN_COUNT times, all
            // future runs stop.
            !GroupsCoursePromoFeatureFlag.isEnabled() ||
                hasUserSeenNotificationMaxTimes() -> Result.CANCEL_SCHEDULED_WORK

            else -> {
                val groupIds = getGroupIdsWhereUserIsLeader()
                when {
                    // Leading no group is not final, so the work stays scheduled.
                    groupIds.isEmpty() -> Result.NO_OP
                    // Leaders who already have a space with the course name get no prompt, and the
                    // work ends.
                    isLeaderOfSpaceWithCourse(groupIds) -> Result.CANCEL_SCHEDULED_WORK
                    else -> Result.SHOW_NOTIFICATION
                }
            }
        }
    }

    enum class Result {
        SHOW_NOTIFICATION,
        CANCEL_SCHEDULED_WORK,
        NO_OP,
    }

    private fun hasUserSeenNotificationMaxTimes(): Boolean = hasUserSeenNotificationMaxTimes(storageManager)

    private suspend fun getGroupIdsWhereUserIsLeader(): Collection<String> = getMemberGroups()
        .filter { it.isLeader }
        .map { it.smallGroup.id }

    private suspend fun isLeaderOfSpaceWithCourse(groupIds: Collection<String>): Boolean {
        val spaces = getSpaces(groupIds)
        val isNot = spaces.none { s -> s.name == COURSE_NAME }
        return isNot.not()
    }

    private suspend fun getSpaces(groupIds: Collection<String>): Collection<Space> {
        val spaces = mutableSetOf<Space>()
        val jobs = arrayListOf<Job>()

        // Calls the GetSpaces use case once per group id. coroutineScope returns only after its
        // launch finishes, so the fetches run one after another and joinAll finds every job
        // already done.
        groupIds.forEach { id -> jobs += coroutineScope { launch { spaces.addAll(getSpaces(id)) } } }
        jobs.joinAll()

        return spaces
    }

    companion object {
        @VisibleForTesting
        internal const val COURSE_NAME = "7 Days to Disarming Fear"

        @VisibleForTesting
        internal const val MAX_RUN_COUNT = 3

        /**
         * Sits on the companion so callers can check without a determinator. For example, a stored
         * count of 3 gives true.
         */
        fun hasUserSeenNotificationMaxTimes(storageManager: StorageManager): Boolean {
            val count = storageManager.getCountGroupsCourseOptInShown(COURSE_NAME)
            return count >= MAX_RUN_COUNT
        }
    }
}
