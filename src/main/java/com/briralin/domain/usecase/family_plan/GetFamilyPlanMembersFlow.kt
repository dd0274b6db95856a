/*
 * Returns the repository's familyPlanMembers flow of member lists without suspending or
 * transforming it, and callers collect it to observe the list.
 */
package com.briralin.domain.usecase.family_plan

import com.briralin.domain.model.family_plan.FamilyPlanMember
import com.briralin.domain.repo.family_plan.FamilyPlanRepository
import kotlinx.coroutines.flow.Flow

class GetFamilyPlanMembersFlow(
    private val repository: FamilyPlanRepository
) {
    operator fun invoke(): Flow<List<FamilyPlanMember>> {
        return repository.familyPlanMembers
    }
}
