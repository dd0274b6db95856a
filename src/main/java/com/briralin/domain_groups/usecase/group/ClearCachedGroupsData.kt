/*
 * Wipes the entire local groups cache by delegating to the local source.
 */
package com.briralin.domain_groups.usecase.group

import com.briralin.data_groups.datasource.groups.GroupsLocalSource

class ClearCachedGroupsData(
    private val groupsLocalSource: GroupsLocalSource,
) {

    suspend operator fun invoke() {
        return groupsLocalSource.clearEntireCache()
    }
}
