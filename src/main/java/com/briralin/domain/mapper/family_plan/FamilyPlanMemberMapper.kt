package com.briralin.domain.mapper.family_plan

import com.briralin.data.service.family_plan.dto.FamilyPlanMemberDto
import com.briralin.data.service.family_plan.dto.isOwner
import com.briralin.domain.model.family_plan.FamilyPlanMember

/**
 * Owners always count as notified. Other members do only once notifiedDate is set.
 */
internal fun FamilyPlanMemberDto.toModel(currentUserId: String?): FamilyPlanMember {
    // isSelf matches on userId, not memberId.
    return FamilyPlanMember(
        userId = userId,
        memberId = planMemberId,
        nickname = nickname,
        emailAddressOrPhone = emailAddressOrPhone,
        profilePictureUrl = profilePictureUrl,
        isMemberNotified = isOwner() || notifiedDate != null,
        isSelf = currentUserId == userId,
        isOwner = isOwner(),
    )
}
