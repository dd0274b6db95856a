package com.briralin.app.util.deeplinking

import androidx.navigation.NavController
import com.briralin.app.R

internal suspend fun navigateToPlaylistDetailFromTrack(controller: NavController) {
  // Passes no arguments; the track and playlist ids exist only in saved arguments.
  controller.navigate(R.id.playlistDetailFragment)
}
