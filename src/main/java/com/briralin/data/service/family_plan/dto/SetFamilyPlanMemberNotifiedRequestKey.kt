/*
 * Pairs a member id with its notified request body, which defaults to notified = true.
 */
package com.briralin.data.service.family_plan.dto

data class SetFamilyPlanMemberNotifiedRequestKey(
    val memberId: String,
    val requestBody: SetFamilyPlanMemberNotifiedRequestBody = SetFamilyPlanMemberNotifiedRequestBody(),
)
