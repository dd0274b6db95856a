/*
 * Holds a nullable PendingRelationshipUser and a required context string as a SplashArguments
 * subtype with a generated Moshi adapter and a key constant.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.fellowship.PendingRelationshipUser
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NotificationPermissionRationaleDialogArguments(
  val user: PendingRelationshipUser?,
  val context: String,
) : SplashArguments() {
  public companion object {
    public const val KEY_NOTIFICATION_PERMISSION_RATIONALE_DIALOG_ARGS_ID: String =
        "Id_Notification_Permission_Rationale_Dialog_Arguments"
  }
}
