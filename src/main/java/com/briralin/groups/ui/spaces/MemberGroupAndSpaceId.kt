/*
 * Holds one member group together with the id of one space.
 */
package com.briralin.groups.ui.spaces

import com.briralin.domain_groups.model.member.MemberGroup

data class MemberGroupAndSpaceId(
    val memberGroup: MemberGroup,
    val spaceId: String
)
