/*
 * Records one invitee's id, nickname, picture URL and invite time in milliseconds.
 */
package com.briralin.domain.model.evangelism

data class EvangelismInvitee(
    val id: String,
    val nickname: String,
    val profilePictureUrl: String,
    val invitedAtMillis: Long,
)
