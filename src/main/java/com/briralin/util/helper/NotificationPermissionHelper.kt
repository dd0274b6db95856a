/*
 * Declares checking whether notification permission is held and requesting it, either with a
 * context and optional pending user or from a dialog whose two flags default to true.
 */
package com.briralin.util.helper

import com.briralin.model.fellowship.PendingRelationshipUser
import com.briralin.model.notifications.NotificationPermissionContext

interface NotificationPermissionHelper {

    fun requestNotificationPermission(
        context: NotificationPermissionContext,
        user: PendingRelationshipUser? = null,
    )

    fun hasNotificationPermission(): Boolean

    fun requestNotificationPermissionFromDialog(
        isShowNotificationSettingsIfPreviouslyDenied: Boolean = true,
        isAllowShowSettingsIfDialogNotSupported: Boolean = true,
    )
}
