package com.briralin.app.util.deeplinking

import androidx.navigation.NavController
import com.briralin.app.data.model.sharedcontent.SharedTrack
import com.briralin.model.arguments.listen.PlaylistDetailArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun DeepLinkNavigationService.saveTrackPlaylistDetailAndOpen(
  track: SharedTrack,
  controller: NavController
) {
  // Shares the playlist detail key, so this replaces any arguments saved for a plain playlist
  // link.
  listenArgumentsLocalSource.saveArguments(
    id = "Id_Playlist_Detail_Arguments",
    arguments = PlaylistDetailArguments(
      playlistId = track.playlistId,
      isSharedDeepLink = true,
      selectedTrackIdToOpen = track.id
    )
  )

  withContext(Dispatchers.Main) {
    navigateToPlaylistDetailFromTrack(controller)
  }
}
