package com.briralin.data.service.family_plan.dto

/**
 * Only the exact, case-sensitive string "owner" matches; a null type gives false.
 */
fun FamilyPlanMemberDto.isOwner(): Boolean = type == "owner"
