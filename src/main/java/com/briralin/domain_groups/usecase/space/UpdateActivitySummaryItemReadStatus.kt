/*
 * Marks a public-groups activity summary item as read through SpaceRepository, running the work
 * via withContextAndException on Dispatchers.IO.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.group.PublicGroupsActivitySummaryItem
import com.briralin.domain_groups.repo.SpaceRepository
import kotlinx.coroutines.Dispatchers

class UpdateActivitySummaryItemReadStatus(
    val repository: SpaceRepository,
    private val withContextAndException: WithContextAndException
) {

    /**
     * There is no declared return type, and the block ends in an if without else, so its value is
     * Unit whichever branch is taken.
     */
    suspend operator fun invoke(activitySummaryItem: PublicGroupsActivitySummaryItem) =
        withContextAndException.invoke(
            Dispatchers.IO
        ) {
            // New-story items are not marked as read
            if (activitySummaryItem.activityType != PublicGroupsActivitySummaryItem.ActivityType.NEW_STORY) {
                repository.updateActivitySummaryItemReadStatus(activitySummaryItem)
            }
        }
}
