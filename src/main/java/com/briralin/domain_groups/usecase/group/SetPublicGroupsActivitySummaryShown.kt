package com.briralin.domain_groups.usecase.group

import com.briralin.domain_groups.repo.SmallGroupsRepository

/**
 * Records that the public groups activity summary was shown, so it is not shown again while the
 * app runs.
 */
class SetPublicGroupsActivitySummaryShown(
    private val repository: SmallGroupsRepository
) {
    suspend operator fun invoke() {
        repository.setPublicGroupsActivitySummaryShown()
    }
}
