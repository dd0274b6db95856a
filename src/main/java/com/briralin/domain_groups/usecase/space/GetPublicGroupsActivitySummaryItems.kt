/*
 * Hands back the repository's paged flow of public-group activity items unchanged, without
 * switching dispatcher; collecting the flow is what loads the pages.
 */
package com.briralin.domain_groups.usecase.space

import androidx.paging.PagingData
import com.briralin.domain_groups.model.group.PublicGroupsActivitySummaryItem
import com.briralin.domain_groups.repo.SpaceRepository
import kotlinx.coroutines.flow.Flow

class GetPublicGroupsActivitySummaryItems(
    private val repository: SpaceRepository
) {
    operator fun invoke(): Flow<PagingData<PublicGroupsActivitySummaryItem>> {
        return repository.getPublicGroupsActivitySummaryItems()
    }
}
