/*
 * Keeps a live list of family plan members by loading it from the remote source and then applying
 * local changes as the remote calls succeed. Each mutating method calls the remote source first
 * and only then emits an operation into the shared operations flow. The familyPlanMembers flow
 * folds those operations into the current list. Operations emitted while no one collects
 * familyPlanMembers are not replayed.
 */
package com.briralin.domain.repo.family_plan

import com.briralin.data.datasource.family_plan.DeleteFamilyPlanMemberRequestKey
import com.briralin.data.datasource.family_plan.FamilyPlanRemoteSource
import com.briralin.data.service.family_plan.dto.CreateFamilyPlanMemberRequestBody
import com.briralin.data.service.family_plan.dto.SetFamilyPlanMemberNotifiedRequestKey
import com.briralin.domain.mapper.family_plan.toFamilyPlanMembers
import com.briralin.domain.mapper.family_plan.toModel
import com.briralin.domain.model.family_plan.FamilyPlanMember
import com.briralin.util.accessor.UserAccessor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.runningFold

class FamilyPlanRepository(
    private val userAccessor: UserAccessor,
    private val remoteSource: FamilyPlanRemoteSource,
) {
    /**
     * Steps the fold applies: SetAll replaces the whole list, Add appends, Remove drops by
     * memberId.
     */
    sealed interface FamilyPlanOperation {
        data class SetAll(
            val members: List<FamilyPlanMember>,
        ) : FamilyPlanOperation

        data class Add(
            val member: FamilyPlanMember,
        ) : FamilyPlanOperation

        data class Remove(
            val memberId: String,
        ) : FamilyPlanOperation
    }

    /**
     * No replay or buffer, so emit waits for active collectors and is simply lost when there are
     * none.
     */
    private val operations =
        MutableSharedFlow<FamilyPlanOperation>()

    // Loads the members on start, then applies each operation; the empty seed list is dropped.
    val familyPlanMembers: Flow<List<FamilyPlanMember>> =
        operations
            .onStart {
                // Runs once per collector, so every new collection fetches the list again; a
                // missing user passes a null current user id to the mapper.
                remoteSource
                    .getFamilyPlanMembers()
                    .toFamilyPlanMembers(userAccessor.user?.userId)
                    .let { FamilyPlanOperation.SetAll(it) }
                    .let { emit(it) }
            }.runningFold(listOf<FamilyPlanMember>()) { members, operation ->
                when (operation) {
                    is FamilyPlanOperation.SetAll ->
                        operation.members
                    is FamilyPlanOperation.Add ->
                        members + operation.member
                    is FamilyPlanOperation.Remove ->
                        members.filter {
                            // Add does not check for duplicates, and Remove drops every entry with
                            // that id. For example, [A,B] then Add C gives [A,B,C], then Remove B
                            // gives [A,C].
                            it.memberId != operation.memberId
                        }
                }
            }.drop(1)

    /**
     * If the remote call throws, nothing is emitted and the list stays unchanged.
     */
    suspend fun addFamilyPlanMember(
        memberEmailAddress: String,
    ) {
        remoteSource
            .addFamilyPlanMember(
                requestBody =
                    CreateFamilyPlanMemberRequestBody(
                        memberEmailAddress = memberEmailAddress,
                    ),
            ).familyPlanMember
            .toModel(
                currentUserId = userAccessor.user?.userId,
            ).let { FamilyPlanOperation.Add(it) }
            .let { operations.emit(it) }
    }

    /**
     * Returns null when there is no user or no member with that userId. first() starts a fresh
     * collection, so this fetches the list again.
     */
    suspend fun getFamilyPlanMember() =
        userAccessor.user
            ?.userId
            ?.let { userId ->
                familyPlanMembers.first()
                    .firstOrNull { member ->
                        member.userId == userId
                    }
            }

    suspend fun removeFamilyPlanMember(
        memberId: String,
    ) {
        remoteSource.removeFamilyPlanMember(
            requestKey = DeleteFamilyPlanMemberRequestKey(memberId),
        )
        FamilyPlanOperation.Remove(memberId)
            .let { operations.emit(it) }
    }

    /**
     * Only calls the remote source; the local member list is not updated.
     */
    suspend fun setFamilyPlanNotified(
        memberId: String
    ) {
        remoteSource
            .setFamilyPlanMemberNotified(
                SetFamilyPlanMemberNotifiedRequestKey(memberId)
            )
    }
}
