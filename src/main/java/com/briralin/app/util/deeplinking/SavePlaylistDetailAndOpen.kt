package com.briralin.app.util.deeplinking

import androidx.navigation.NavController
import com.briralin.app.data.model.sharedcontent.SharedPlaylist
import com.briralin.model.arguments.listen.PlaylistDetailArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun DeepLinkNavigationService.savePlaylistDetailAndOpen(
  playlist: SharedPlaylist,
  controller: NavController
) {
  // A fixed key, so each save replaces any earlier pending playlist arguments.
  listenArgumentsLocalSource.saveArguments(
    id = "Id_Playlist_Detail_Arguments",
    arguments = PlaylistDetailArguments(
      playlistId = playlist.id, isSharedDeepLink = true
    )
  )

  // Switch to main only after the save completes.
  withContext(Dispatchers.Main) {
    navigateToPlaylistDetail(controller)
  }
}
