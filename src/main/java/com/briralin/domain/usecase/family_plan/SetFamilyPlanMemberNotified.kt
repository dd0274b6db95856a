/*
 * Passes the member id to the repository's setFamilyPlanNotified call, with no checks and no
 * result of its own.
 */
package com.briralin.domain.usecase.family_plan

import com.briralin.domain.repo.family_plan.FamilyPlanRepository

class SetFamilyPlanMemberNotified(
    private val repository: FamilyPlanRepository
) {
    suspend operator fun invoke(memberId: String) {
        repository.setFamilyPlanNotified(memberId)
    }
}
