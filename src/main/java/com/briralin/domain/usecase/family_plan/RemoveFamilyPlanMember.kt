/*
 * Passes the member id to the repository's removal call, with no validation here, and failures
 * reach the caller.
 */
package com.briralin.domain.usecase.family_plan

import com.briralin.domain.repo.family_plan.FamilyPlanRepository

class RemoveFamilyPlanMember(
    private val repository: FamilyPlanRepository
) {
    suspend operator fun invoke(memberId: String) {
        repository.removeFamilyPlanMember(memberId)
    }
}
