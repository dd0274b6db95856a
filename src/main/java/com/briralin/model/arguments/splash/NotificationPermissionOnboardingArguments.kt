/*
 * Holds one Boolean, isOnboarding, defaulting to true, as a SplashArguments subtype with a
 * generated Moshi adapter and a string key constant.
 */
package com.briralin.model.arguments.splash

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NotificationPermissionOnboardingArguments(
  val isOnboarding: Boolean = true,
) : SplashArguments() {
  public companion object {
    public const val KEY_NOTIFICATION_PERMISSION_ONBOARDING_ARGS_ID: String =
        "Id_Notification_Permission_Onboarding_Arguments"
  }
}
