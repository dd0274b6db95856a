/*
 * Bundles content items, a new-content flag and a nullable invitee-joined notification.
 */
package com.briralin.domain.model.evangelism

data class EvangelismCenterData(
    val items: List<EvangelismContent>,
    val isNewContent: Boolean,
    val recentInvitee: EvangelismNotification.InviteeJoined?,
)
