package com.briralin.domain.mapper.family_plan

import com.briralin.data.service.family_plan.dto.FamilyPlanMemberDto
import com.briralin.data.service.family_plan.dto.isOwner
import com.briralin.domain.model.family_plan.FamilyPlanMember

/**
 * Owners are always active. Other members become active only once notifiedDate is set.
 */
internal fun FamilyPlanMemberDto.toModel(currentUserId: String?): FamilyPlanMember {
    // isSelf matches on userId, not planMemberId.
    return FamilyPlanMember(
        id = userId,
        planMemberId = planMemberId,
        nickname = nickname,
        emailAddressOrPhone = emailAddressOrPhone,
        profilePictureUrl = profilePictureUrl,
        isActive = isOwner || notifiedDate != null,
        isSelf = currentUserId == userId,
        isOwner = isOwner,
    )
}
