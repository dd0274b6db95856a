/*
 * Passes the given email address straight to the repository to add a family plan member, and
 * failures reach the caller.
 */
package com.briralin.domain.usecase.family_plan

import com.briralin.domain.repo.family_plan.FamilyPlanRepository

class AddFamilyPlanMember(
    private val repository: FamilyPlanRepository
) {
    suspend operator fun invoke(memberEmailAddress: String) {
        repository.addFamilyPlanMember(memberEmailAddress)
    }
}
