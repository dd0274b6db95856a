/*
 * Immutable family plan member record; memberId and profilePictureUrl are nullable, and isSelf and
 * isOwner default to false.
 */
package com.briralin.domain.model.family_plan

data class FamilyPlanMember(
    val userId: String,
    val memberId: String?,
    val nickname: String,
    val emailAddressOrPhone: String,
    val profilePictureUrl: String?,
    val isMemberNotified: Boolean,
    val isSelf: Boolean = false,
    val isOwner: Boolean = false
)
