/*
 * Pairs member groups with spaces and picks out one group's spaces.
 */
package com.briralin.domain_groups.model.preview

import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.Space

data class PreviewGroupsAndSpaces(
    val memberGroups: List<MemberGroup>,
    val spaces: List<Space>
)

/**
 * Keeps list order; an unknown id gives an empty list.
 */
fun PreviewGroupsAndSpaces.getSpacesForGroupId(groupId: String): List<Space> {
    return spaces.filter {
        it.groupId == groupId
    }
}
