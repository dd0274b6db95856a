package com.briralin.app.util.deeplinking

import androidx.navigation.NavController
import com.briralin.app.R
import com.briralin.app.data.model.sharedcontent.SharedStory
import com.briralin.model.arguments.listen.StoryDetailArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DeepLinkNavigationService.openStoryDetails(
  story: SharedStory,
  controller: NavController
) {
  listenArgumentsLocalSource.saveArguments(
    "Id_Story_Detail_Arguments",
    StoryDetailArguments(storyId = story.id, false, fromSharedLink = true),
  )
  // NavController has to be called on the main thread, so navigation switches there once the
  // arguments are saved.
  withContext(Dispatchers.Main) { controller.navigate(R.id.storyDetailFragment) }
}
