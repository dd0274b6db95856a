package com.briralin.groups.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the spaces screen does once it has opened, carried by the spaces forwarding instructions.
 */
sealed interface PayloadForSpaces : Parcelable {

    /**
     * Opens the space [spaceId] once the spaces are loaded.
     */
    @Parcelize
    data class ToSpace(
        val spaceId: String,
        val analyticsContext: String? = null,
    ) : PayloadForSpaces

    /**
     * Opens the first moderated space of the group; [type] names what led there, for analytics.
     */
    @Parcelize
    data class NavigateToFirstModeratedSpace(
        val type: String,
    ) : PayloadForSpaces

    @Parcelize
    data object GroupInvitationUnnecessaryAlreadyMember : PayloadForSpaces

    @Parcelize
    data object RequestNotificationsPermission : PayloadForSpaces

    @Parcelize
    data object ShowActivitySummary : PayloadForSpaces
}
