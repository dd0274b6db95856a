package com.briralin.app.util.deeplinking

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.briralin.app.R
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.listen.Track
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DeepLinkNavigationService.openTrackDetail(
  track: Track?,
  controller: NavController,
) {
  // A null track returns quietly, without navigating.
  if (track == null) return
  val trackDetailArguments =
    TrackDetailArguments(
      tracksList = listOf(track),
      currentPosition = 0,
      courseName = "",
      courseImageUrl = "",
      isFromCourse = false,
      isFromPlaylist = false,
      isFullScreenVisible = true,
      canControlPlayer = true,
    )
  // Unlike episodes, the arguments go directly into the bundle, so TrackDetailArguments must be a
  // type bundleOf accepts, or it throws.
  withContext(Dispatchers.Main) {
    controller.navigate(
      R.id.trackDetailFragment,
      bundleOf(
        "trackDetailArguments" to trackDetailArguments,
      ),
    )
  }
}
