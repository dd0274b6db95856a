/*
 * Maps a domain EvangelismInvitee to the screen's EvangelismInvitedUser, passing id, picture URL,
 * nickname and invite time through unchanged.
 */
@file:JvmName("EvangelismInvitedUsersViewModelKt")

package com.briralin.app.feature.evangelism_center

import com.briralin.domain.model.evangelism.EvangelismInvitee

fun EvangelismInvitee.toEvangelismInvitedUser(): EvangelismInvitedUser = EvangelismInvitedUser(
    id = id,
    profilePictureUrl = profilePictureUrl,
    nickname = nickname,
    invitedAtMillis = invitedAtMillis,
)
