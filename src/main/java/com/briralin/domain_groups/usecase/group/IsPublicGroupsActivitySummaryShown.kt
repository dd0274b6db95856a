package com.briralin.domain_groups.usecase.group

import com.briralin.domain_groups.repo.SmallGroupsRepository

/**
 * Whether the public groups activity summary was already shown while the app runs.
 */
class IsPublicGroupsActivitySummaryShown(
    private val repository: SmallGroupsRepository
) {
    suspend operator fun invoke(): Boolean = repository.isPublicGroupsActivitySummaryShown()
}
