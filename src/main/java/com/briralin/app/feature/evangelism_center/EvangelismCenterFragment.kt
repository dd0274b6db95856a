/*
 * Hosts a Compose screen that is driven by an activity-scoped view model and refreshed on every
 * resume. The fragment turns the view model's error flow into messages from the announcement
 * service. It turns its navigation events into Navigation component destinations or custom-scheme
 * deep links. Before opening course, episode, playlist, track or story content, it detaches the
 * activity's music service and stops all media services. A screen-view analytics event is sent
 * only on first creation, not after state restoration.
 */
package com.briralin.app.feature.evangelism_center

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.SplashGraphDirections
import com.briralin.app.extensions.navigateBackSafe
import com.briralin.app.extensions.stopAllMediaServices
import com.briralin.core.analytics.interactor.EvangelismCenterAnalyticsInteractor
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.util.extension.findNavControllerSafe
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

public class EvangelismCenterFragment : Fragment() {

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    // Ties the composition to the fragment's view lifecycle, so it is disposed in onDestroyView
    // even while the fragment itself stays on the back stack.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      // The lambda is the screen's back action; it delegates to navigateBackSafe.
      EvangelismCenterContent(viewModel) {
        navigateBackSafe()
      }
    }
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A null bundle means a fresh creation; after a configuration change or process restore the
    // bundle is non-null, so the screen view is not reported twice.
    if (savedInstanceState == null) {
      analyticsInteractor.sendScreenView(
        screenName = "home",
        context = args.entryContext
      )
    }
    initObservers()
  }

  public override fun onDestroyView() {
    super.onDestroyView()
    // Writes an empty string to the debug override each time the view is torn down.
    storageManager.debugEvangelismNotificationOverride = ""
  }

  public override fun onResume() {
    super.onResume()
    // Runs on every resume, including a return from any screen opened by a navigation event.
    viewModel.refresh()
  }

  /**
   * Both collectors run in the view lifecycle scope, so they are cancelled with the view and
   * started again by the next onViewCreated. flowWithLifecycle pauses collection while the view is
   * below STARTED.
   */
  private fun initObservers() {
    // If the fragment is no longer attached to an activity, the message is dropped.
    viewModel.errorMessage
      .flowWithLifecycle(viewLifecycleOwner.lifecycle)
      .onEach { message ->
        activity?.let { activity -> announcementService.showError(activity, message) }
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)

    viewModel.navigationEvents
      .flowWithLifecycle(viewLifecycleOwner.lifecycle)
      .onEach(::handleNavigationEvent)
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  /**
   * In-app screens go through generated directions, while content detail screens are reached
   * through deep links built by navigateByDeepLink. The exception is track detail, which uses a
   * global action.
   */
  private fun handleNavigationEvent(event: EvangelismCenterViewModel.NavigationEvent) {
    when (val navigationEvent = event) {
      EvangelismCenterViewModel.NavigationEvent.EvangelismTree -> {
        findNavControllerSafe { controller ->
          controller.navigateSafe(
            EvangelismCenterFragmentDirections.actionEvangelismCenterFragmentToEvangelismTreeFragment()
          )
        }
      }
      is EvangelismCenterViewModel.NavigationEvent.InviteFriends -> {
        findNavControllerSafe { controller ->
          controller.navigateSafe(
            EvangelismCenterFragmentDirections.actionEvangelismCenterFragmentToEvangelismInviteFriendsFragment(
              origin = navigationEvent.origin
            )
          )
        }
      }
      EvangelismCenterViewModel.NavigationEvent.InvitedUsers -> {
        findNavControllerSafe { controller ->
          controller.navigateSafe(
            EvangelismCenterFragmentDirections.actionEvangelismCenterFragmentToEvangelismInvitedUsersFragment()
          )
        }
      }
      is EvangelismCenterViewModel.NavigationEvent.Leaderboard -> {
        findNavControllerSafe { controller ->
          controller.navigateSafe(
            EvangelismCenterFragmentDirections.actionEvangelismCenterFragmentToEvangelismLeaderboardFragment(
              selectedPeriod = navigationEvent.selectedPeriod
            )
          )
        }
      }
      is EvangelismCenterViewModel.NavigationEvent.CourseDetail -> {
        // Detaching and stopping media happen before navigation for every content event, so
        // playback started here does not continue into the detail screen.
        activityViewModel.detachMusicService()
        requireContext().stopAllMediaServices()
        navigateByDeepLink(uri = "courses") {
          appendQueryParameter("courseId", navigationEvent.courseId)
          appendQueryParameter("isFromEpisode", "false")
          appendQueryParameter("isCourseFromFavorites", "false")
        }
      }
      is EvangelismCenterViewModel.NavigationEvent.EpisodeDetail -> {
        activityViewModel.detachMusicService()
        requireContext().stopAllMediaServices()
        navigateByDeepLink(uri = "episode") {
          appendQueryParameter("argsId", "Id_Episode_Detail_Arguments")
        }
      }
      is EvangelismCenterViewModel.NavigationEvent.PlaylistDetail -> {
        activityViewModel.detachMusicService()
        requireContext().stopAllMediaServices()
        navigateByDeepLink(uri = "playlist") {
          appendQueryParameter("playlistId", navigationEvent.playlistId)
          appendQueryParameter("isFromTrack", "false")
          appendQueryParameter("isPlaylistFromFavorites", "false")
        }
      }
      is EvangelismCenterViewModel.NavigationEvent.TrackDetail -> {
        activityViewModel.detachMusicService()
        requireContext().stopAllMediaServices()
        // Passes the event's arguments object directly through the global action from
        // SplashGraphDirections.
        findNavControllerSafe { controller ->
          controller.navigateSafe(
            SplashGraphDirections.actionToTrackDetailFragment(navigationEvent.arguments)
          )
        }
      }
      is EvangelismCenterViewModel.NavigationEvent.StoryDetail -> {
        activityViewModel.detachMusicService()
        requireContext().stopAllMediaServices()
        // No query parameters are added, so the default empty builder block is used.
        navigateByDeepLink(uri = "story")
      }
    }
  }

  private fun navigateByDeepLink(uri: String, queryParams: android.net.Uri.Builder.() -> Unit = {}) {
    val deepLinkUri = Uri.Builder()
      .scheme("quiet-time-app")
      .authority(uri)
      .also(queryParams)
      .build()
    findNavControllerSafe { controller ->
      controller.navigateSafe(deepLinkUri)
    }
  }

  /**
   * Scoped to the activity, so this state outlives the fragment's view and can be shared with
   * other fragments of the same activity.
   */
  private val viewModel: EvangelismCenterViewModel by activityViewModel()
  private val activityViewModel: BriralinActivityViewModel by activityViewModel()
  private val announcementService: AnnouncementService by inject()
  private val storageManager: StorageManager by inject()
  private val analyticsInteractor: EvangelismCenterAnalyticsInteractor by inject()
  /**
   * The entryContext argument is used only for the screen-view analytics event.
   */
  private val args: EvangelismCenterFragmentArgs by navArgs()
}
