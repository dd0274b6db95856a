package com.briralin.domain.model.evangelism

/**
 * Sealed notification event types for evangelism.
 */
sealed class EvangelismNotification {
    /** An invitee of the current user has joined. */
    data class InviteeJoined(
        val inviteeName: String,
        val inviteeAvatarUrl: String?,
        val joinedAt: Long
    ) : EvangelismNotification()

    /** New content is available. */
    object NewContent : EvangelismNotification()
}
