/*
 * Maps group DTOs to SmallGroup domain models field by field, with the wrapper and list forms
 * delegating to the single GroupDto conversion.
 */
package com.briralin.domain_groups.mapper

import com.briralin.data_groups.service.groups.dto.GroupDto
import com.briralin.data_groups.service.groups.dto.GroupWrapperDto
import com.briralin.domain_groups.model.group.SmallGroup

/**
 * Only the nested group is read, so nothing else on the wrapper reaches the result.
 */
fun GroupWrapperDto.toSmallGroup(): SmallGroup {
    return this.group.toSmallGroup()
}

fun GroupDto.toSmallGroup(): SmallGroup {
    return SmallGroup(
        id = id,
        name = name,
        thumbnailUrl = thumbnailUrl,
        isAllowInvitation = isAllowInvitation,
        isAllowNewStory = isAllowNewStory,
        isAllowFellowshipRequests = isAllowFellowshipRequests,
        isActive = isActive,
        createDate = createDate,
        invitationCode = invitationCode,
        isPublic = isPublic,
        memberCount = memberCount
    )
}

/**
 * Keeps order and size, and an empty list gives an empty list.
 */
fun List<GroupDto>.toSmallGroups(): List<SmallGroup> = map { it.toSmallGroup() }
