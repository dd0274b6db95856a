package com.briralin.app.util.deeplinking

import androidx.navigation.NavController
import com.briralin.app.SplashGraphDirections

internal suspend fun navigateToSharedNoteDialog(controller: NavController?) {
  // Does nothing when the controller is null.
  controller?.navigate(SplashGraphDirections.actionToSharedNoteDialogFragment())
}
