/*
 * Invited user record whose invitation time is held in milliseconds as a Long.
 */
package com.briralin.app.feature.evangelism_center

data class EvangelismInvitedUser(
    val id: String,
    val profilePictureUrl: String,
    val nickname: String,
    val invitedAtMillis: Long,
)
