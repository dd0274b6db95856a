/*
 * Flattens a possibly null PendingRelationshipDto into PendingRelationshipUser, turning a null
 * receiver, a null user or any null field into an empty string.
 */
@file:JvmName("PendingRelationshipDtoKt")

package com.briralin.data.service.usercontacts.dto

import com.briralin.model.fellowship.PendingRelationshipUser

fun PendingRelationshipDto?.toPendingRelationshipUser(): PendingRelationshipUser =
    PendingRelationshipUser(
        this?.user?.id.orEmpty(),
        this?.user?.nickname.orEmpty(),
        this?.user?.profilePictureKey.orEmpty(),
        this?.user?.profilePictureURL.orEmpty(),
        this?.relationshipStatus.orEmpty()
    )
