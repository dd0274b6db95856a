/*
 * Maps each family plan member to the domain model, passing currentUserId so toModel can set
 * isSelf.
 */
package com.briralin.domain.mapper.family_plan

import com.briralin.data.service.family_plan.dto.FamilyPlanDto
import com.briralin.domain.model.family_plan.FamilyPlanMember

internal fun FamilyPlanDto.toFamilyPlanMembers(currentUserId: String?): List<FamilyPlanMember> {
    return members.map { it.toModel(currentUserId) }
}
