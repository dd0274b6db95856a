package com.briralin.domain.model.evangelism

/** A preview of invitees together with their total count. */
data class InviteesPreview(
    val invitees: List<EvangelismInvitee>,
    val total: Int
)
