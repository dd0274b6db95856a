/*
 * Suspending lookup that returns the repository's family plan member unmapped, or null when the
 * repository returns none.
 */
package com.briralin.domain.usecase.family_plan

import com.briralin.domain.model.family_plan.FamilyPlanMember
import com.briralin.domain.repo.family_plan.FamilyPlanRepository

class GetFamilyPlanMember(
    private val repository: FamilyPlanRepository
) {
    suspend operator fun invoke(): FamilyPlanMember? = repository.getFamilyPlanMember()
}
