/*
 * Loads notification-permission onboarding arguments into the inherited _arguments holder when the
 * view model is built, and later saves splash arguments before publishing a navigation callback.
 * Both run as viewModelScope coroutines, so results arrive asynchronously.
 */
package com.briralin.app.feature.gamification.onboarding

import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.model.arguments.splash.NotificationPermissionOnboardingArguments
import com.briralin.model.arguments.splash.SplashArguments
import kotlinx.coroutines.launch

class NotificationPermissionOnboardingViewModel(
  private val splashArgumentsLocalSource: SplashArgumentsLocalSource,
) : ArgumentsViewModel<NotificationPermissionOnboardingArguments>() {

  init {
    getArguments()
  }

  private
  fun getArguments() {
    viewModelScope.launch {
      _arguments.value = splashArgumentsLocalSource.getNotificationPermissionOnboardingArguments(
          "Id_Notification_Permission_Onboarding_Arguments")
    }
  }

  fun saveSplashArgumentsAndNavigateAway(
    id: String,
    arguments: SplashArguments,
    navigateAway: () -> Unit,
  ) {
    viewModelScope.launch {
      splashArgumentsLocalSource.saveArguments(
          id = id,
          arguments = arguments,
      )
      // Set only after saveArguments returns, so observers navigate once the data is stored; a
      // thrown save never reaches this line.
      _navigateAway.value = navigateAway
    }
  }
}
