package com.briralin.app.util.deeplinking

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.briralin.app.R
import com.briralin.model.arguments.listen.EpisodeDetailArguments
import com.briralin.model.listen.course.Episode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DeepLinkNavigationService.openTrackDetail(
  episode: Episode?,
  controller: NavController,
) {
  // A null episode returns quietly, with nothing saved and no navigation.
  if (episode == null) return
  // A one-item list at position 0 opens just this episode; the course fields stay empty because it
  // wasn't opened from a course.
  val episodeDetailArguments =
    EpisodeDetailArguments(
      episodesList = listOf(episode),
      currentPosition = 0,
      courseName = "",
      courseImageUrl = "",
      isFromCourse = false,
      isFromPlaylist = false,
      isFullScreenVisible = true,
      canControlPlayer = true,
    )
  listenArgumentsLocalSource.saveArguments(
    "Id_Episode_Detail_Arguments",
    episodeDetailArguments,
  )
  withContext(Dispatchers.Main) {
    // The bundle carries only the key, which must match the key used in saveArguments above.
    controller.navigate(
      R.id.episodeDetailFragment,
      bundleOf(
        "argsId" to "Id_Episode_Detail_Arguments",
      ),
    )
  }
}
