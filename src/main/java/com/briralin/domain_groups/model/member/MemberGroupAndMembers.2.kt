package com.briralin.domain_groups.model.member

import com.briralin.domain_groups.model.group.SmallGroup

val MemberGroupAndMembers.groupId: String
    get() = memberGroup.smallGroup.id

val MemberGroupAndMembers.smallGroup: SmallGroup
    get() = memberGroup.smallGroup

/**
 * Same role check as MemberGroup.isLeader, applied to the wrapped memberGroup.
 */
val MemberGroupAndMembers.isLeader: Boolean
    get() = memberGroup.role == Role.LEADER

val MemberGroupAndMembers.isMuted: Boolean
    get() = memberGroup.isMuted
