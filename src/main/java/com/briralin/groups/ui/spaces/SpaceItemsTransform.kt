/*
 * Builds one SpaceItemData per space, in the same order, with every item sharing the same public
 * flag and member list. A null member list becomes empty.
 */
package com.briralin.groups.ui.spaces

import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.space.Space

private class SpaceItemsTransform : suspend (
    List<Space>,
    Boolean,
    List<GroupMember>?,
) -> List<SpaceItemData> {
    override suspend fun invoke(
        spaces: List<Space>,
        isPublic: Boolean,
        groupMembers: List<GroupMember>?,
    ): List<SpaceItemData> {
        return spaces.map { space -> SpaceItemData(space, isPublic, groupMembers ?: emptyList()) }
    }
}
