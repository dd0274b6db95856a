/*
 * Runs family plan operations against the injected service, each on Dispatchers.IO through the
 * injected withContextAndException callable. Inside that block, each operation passes its service
 * call to its own lazily built RequestJoiner, keyed by the call's argument. Keys from different
 * operations never reach the same joiner.
 */
package com.briralin.data.datasource.family_plan

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.family_plan.FamilyPlanService
import com.briralin.data.service.family_plan.dto.CreateFamilyPlanMemberRequestBody
import com.briralin.data.service.family_plan.dto.CreateFamilyPlanMemberResponseBody
import com.briralin.data.service.family_plan.dto.FamilyPlanDto
import com.briralin.data.service.family_plan.dto.SetFamilyPlanMemberNotifiedRequestKey
import com.briralin.util.request_efficiency.RequestJoiner
import kotlinx.coroutines.Dispatchers

class FamilyPlanRemoteSource(
    private val familyPlanService: FamilyPlanService,
    private val withContextAndException: WithContextAndException,
) {

    /**
     * The key is Unit because the read takes no argument, so every getFamilyPlanMembers call hands
     * this joiner the same key.
     */
    private val getFamilyPlanMembersJoiner: RequestJoiner<Unit, FamilyPlanDto> by lazy { RequestJoiner() }

    private val createFamilyPlanMemberJoiner: RequestJoiner<CreateFamilyPlanMemberRequestBody, CreateFamilyPlanMemberResponseBody> by lazy { RequestJoiner() }

    private val deleteFamilyPlanMemberJoiner: RequestJoiner<DeleteFamilyPlanMemberRequestKey, Unit> by lazy { RequestJoiner() }

    private val setFamilyPlanMemberNotifiedJoiner: RequestJoiner<SetFamilyPlanMemberNotifiedRequestKey, Unit> by lazy { RequestJoiner() }

    suspend fun getFamilyPlanMembers(): FamilyPlanDto {
        return withContextAndException(Dispatchers.IO) {
            getFamilyPlanMembersJoiner.doRequest(Unit) {
                familyPlanService.getFamilyPlanMembers()
            }
        }
    }

    suspend fun addFamilyPlanMember(
        requestBody: CreateFamilyPlanMemberRequestBody,
    ): CreateFamilyPlanMemberResponseBody {
        return withContextAndException(Dispatchers.IO) {
            // The whole request body is the key, so which requests match depends on how that body
            // type defines equality.
            createFamilyPlanMemberJoiner.doRequest(requestBody) {
                familyPlanService.addFamilyPlanMember(requestBody)
            }
        }
    }

    suspend fun setFamilyPlanMemberNotified(
        requestKey: SetFamilyPlanMemberNotifiedRequestKey
    ) {
        withContextAndException(Dispatchers.IO) {
            setFamilyPlanMemberNotifiedJoiner.doRequest(requestKey) {
                // The whole key goes to the joiner, but only its memberId and requestBody reach
                // the service.
                familyPlanService.setFamilyPlanMemberNotified(requestKey.memberId, requestKey.requestBody)
            }
        }
    }

    suspend fun removeFamilyPlanMember(
        requestKey: DeleteFamilyPlanMemberRequestKey
    ){
        withContextAndException(Dispatchers.IO) {
            // Only planMemberId from the key reaches the service, and the caller gets no result
            // back.
            deleteFamilyPlanMemberJoiner.doRequest(requestKey) {
                familyPlanService.deleteFamilyPlanMember(requestKey.planMemberId)
            }
        }
    }
}
