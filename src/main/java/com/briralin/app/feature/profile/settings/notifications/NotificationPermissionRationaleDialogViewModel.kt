/*
 * Loads the rationale dialog's arguments from the splash arguments store once, at construction,
 * and publishes them through the inherited _arguments holder.
 */
package com.briralin.app.feature.profile.settings.notifications

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope

import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.model.arguments.splash.NotificationPermissionRationaleDialogArguments

import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class NotificationPermissionRationaleDialogViewModel(
    private val splashArgumentsLocalSource: SplashArgumentsLocalSource,
) : ArgumentsViewModel<NotificationPermissionRationaleDialogArguments>() {

    // region Init

    init {
        getArguments()
    }

    // endregion

    // region Methods

    private fun getArguments() {
        // The read runs in viewModelScope, so it is asynchronous and is cancelled when the view
        // model is cleared. Observers see the value only after it completes.
        viewModelScope.launch {
            _arguments.value = splashArgumentsLocalSource.getNotificationPermissionRationaleDialogArguments(
                "Id_Notification_Permission_Rationale_Dialog_Arguments"
            )
        }
    }

    // endregion
}
