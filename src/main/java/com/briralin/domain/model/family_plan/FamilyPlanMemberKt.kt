/*
 * Adds a derived check on a family plan member's profile picture URL.
 */
@file:JvmName("FamilyPlanMemberKt")

package com.briralin.domain.model.family_plan

/**
 * Both a null URL and an empty URL count as no picture.
 */
val FamilyPlanMember.hasProfilePicture: Boolean
    get() = !this.profilePictureUrl.isNullOrEmpty()
