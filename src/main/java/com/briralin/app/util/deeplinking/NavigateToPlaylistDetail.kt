package com.briralin.app.util.deeplinking

import androidx.navigation.NavController
import com.briralin.app.R

internal suspend fun navigateToPlaylistDetail(controller: NavController) {
  // Passes no arguments; plain navigate throws if the destination is unreachable.
  controller.navigate(R.id.playlistDetailFragment)
}
