/*
 * Holds one space row's data: the space, its public flag and its members.
 */
package com.briralin.groups.ui.spaces

import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.space.Space

internal data class SpaceItemData(val space: Space, val isPublic: Boolean, val groupMembers: List<GroupMember>)
