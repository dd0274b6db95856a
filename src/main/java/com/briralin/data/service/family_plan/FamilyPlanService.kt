/*
 * Declares the HTTP calls for family plan membership: list the members, add one from a request
 * body, mark one as notified, and delete one, all under the same members path relative to the
 * client's base URL. Each call suspends until the response arrives; the add call decodes a
 * response body and the list call a FamilyPlanDto.
 */
package com.briralin.data.service.family_plan

import com.briralin.data.service.family_plan.dto.CreateFamilyPlanMemberRequestBody
import com.briralin.data.service.family_plan.dto.CreateFamilyPlanMemberResponseBody
import com.briralin.data.service.family_plan.dto.FamilyPlanDto
import com.briralin.data.service.family_plan.dto.SetFamilyPlanMemberNotifiedRequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface FamilyPlanService {

    @GET("api/v3/family-plan/members")
    suspend fun getFamilyPlanMembers() : FamilyPlanDto

    @POST("api/v3/family-plan/members")
    suspend fun addFamilyPlanMember(@Body requestBody: CreateFamilyPlanMemberRequestBody) : CreateFamilyPlanMemberResponseBody

    /**
     * The member_id placeholder is filled from familyPlanMemberId, and no response body is
     * decoded.
     */
    @PATCH("api/v3/family-plan/members/{member_id}")
    suspend fun setFamilyPlanMemberNotified(@Path("member_id") familyPlanMemberId: String, @Body requestBody: SetFamilyPlanMemberNotifiedRequestBody)

    @DELETE("api/v3/family-plan/members/{member_id}")
    suspend fun deleteFamilyPlanMember(@Path("member_id") familyPlanMemberId: String)

}
