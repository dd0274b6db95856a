/*
 * Routes two kinds of input to app screens: destination strings from deep links, and shared-item
 * payloads that arrive as JSON text with a SharedItemType. handleDeepLink builds an internal URI
 * on URI_SCHEME and navigates to it only when the controller's graph has a matching deep link; a
 * few destinations use generated directions instead. handleSharedItem parses the payload with
 * Moshi into the model for its type. Most shared paths then launch on the shared IO scope, save
 * screen arguments into a local source under a fixed id, and switch to Main to navigate, so the
 * save always comes before the navigation. The groups and daily worship paths run on the caller's
 * thread and hand off through callbacks.
 */
package com.briralin.app.util.deeplinking

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.app.data.model.SharedItemType
import com.briralin.app.data.model.sharedcontent.BefriendInvite
import com.briralin.app.data.model.sharedcontent.InviteLinkContent
import com.briralin.app.data.model.sharedcontent.SharedDailyWorship
import com.briralin.app.data.model.sharedcontent.SharedPlaylist
import com.briralin.app.data.model.sharedcontent.SharedPrayer
import com.briralin.app.data.model.sharedcontent.SharedStory
import com.briralin.app.data.model.sharedcontent.SharedTrack
import com.briralin.app.feature.home.DailyWorshipNavigatorHandler
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core.experiment.feature_flags.GroupsMasterSwitchFeatureFlag
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.navigation.navigateSafeWithoutAnimation
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.data.datasource.arguments.NotesArgumentsLocalSource
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.data.service.dailyworship.dto.DevotionalV3Dto
import com.briralin.domain.mapper.dailyworship.toDevotional
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import com.briralin.groups.ui.PayloadForSpaces
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.groups.ui.spaces.SharedGroupsSpaceData
import com.briralin.model.arguments.dailyworship.DailyQuoteDailyWorshipArguments
import com.briralin.model.arguments.dailyworship.DevotionalReadingArguments
import com.briralin.model.arguments.listen.EpisodeDetailArguments
import com.briralin.model.arguments.listen.PlaylistDetailArguments
import com.briralin.model.arguments.listen.StoryDetailArguments
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.arguments.note.SharedNoteArguments
import com.briralin.model.arguments.splash.FellowshipConnectionRequestBottomSheetArguments
import com.briralin.model.arguments.splash.PaywallOfferArguments
import com.briralin.model.dailyworship.SharedDevotional
import com.briralin.model.dailyworship.SharedQuote
import com.briralin.model.listen.Track
import com.briralin.model.listen.course.Episode
import com.briralin.model.note.SharedNote
import com.briralin.util.manager.PaywallManager
import com.briralin.util.service.DateTimeService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only the scope holds state across calls. Moshi parses shared payloads, and the four argument
 * local sources hold the arguments that destinations are given after navigation. dateTimeService
 * is used only by the devotional path, paywallManager only by PIF home, and showHybridDeterminator
 * only by the hybrid paywall.
 */
class DeepLinkNavigationService(
  private val moshi: Moshi,
  private val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource,
  private val listenArgumentsLocalSource: ListenArgumentsLocalSource,
  private val notesArgumentsLocalSource: NotesArgumentsLocalSource,
  private val splashArgumentsLocalSource: SplashArgumentsLocalSource,
  private val dateTimeService: DateTimeService,
  private val paywallManager: PaywallManager,
  private val showHybridDeterminator: ShowHybridDeterminator
) {

  /**
   * Every launch in this class shares this scope. Dispatchers.IO keeps the argument saves off the
   * main thread, and each run* method switches to Dispatchers.Main itself before it touches a
   * NavController.
   */
  private val scope = CoroutineScope(Dispatchers.IO + Job())

  fun handleDeepLink(
    destination: String,
    navController: NavController,
    prayerId: String? = null,
    mediaPlayerItemListId: String? = null,
    isFromMediaPlayerItem: Boolean? = false,
    isMediaPlayerItemListFromFavorites: Boolean? = false,
  ) {
    // The when has no else branch, so an unknown destination string does nothing.
    when (destination) {
      DESTINATION_HOME -> {
        navigateToToday(navController)
      }

      DESTINATION_PIF_HOME -> {
        navigateToPifHome(navController)
      }

      DESTINATION_HYBRID_PAYWALL -> {
        navigateToHybridPaywall(navController)
      }

      DESTINATION_PAYWALL -> {
        navigateToPaywall(navController)
      }

      DESTINATION_SHARED_PRAYER_DETAILS -> {
        // A shared prayer link without a prayer id is ignored with no fallback screen.
        if (prayerId != null) {
          navigateToSharedPrayerDetails(prayerId, navController)
        }
      }

      DESTINATION_BIBLE -> {
        navigateToBible(navController)
      }

      DESTINATION_MUSIC -> {
        // The authority is also sent as the listen tab position; see navigateToListen.
        navigateToListen(navController, URI_AUTHORITY_MUSIC)
      }

      // The generic listen destination opens the mind tab
      DESTINATION_LISTEN,
      DESTINATION_MIND -> {
        navigateToListen(navController, URI_AUTHORITY_MIND)
      }

      DESTINATION_COURSES -> {
        navigateToListen(navController, URI_AUTHORITY_COURSES)
      }

      DESTINATION_REMINDERS -> {
        navigateToReminders(navController)
      }

      DESTINATION_PRAYERS -> {
        navigateToPrayers(navController)
      }

      DESTINATION_PROFILE -> {
        navigateToProfile(navController)
      }

      DESTINATION_WAKE_UP -> {
        // true selects the wake-up reminder; the wind-down branch below passes false.
        navigateToCreateReminder(navController, true)
      }

      DESTINATION_WIND_DOWN -> {
        navigateToCreateReminder(navController, false)
      }

      DESTINATION_JOURNAL -> {
        navigateToJournal(navController)
      }

      DESTINATION_COURSE -> {
        // The same list id and flags feed both the course and the playlist URI; only the authority
        // differs.
        navigateToCourseDetail(
          navController = navController,
          courseId = mediaPlayerItemListId,
          isFromEpisode = isFromMediaPlayerItem,
          isCourseFromFavorites = isMediaPlayerItemListFromFavorites
        )
      }

      DESTINATION_PLAYLIST -> {
        navigateToPlaylistDetail(
          navController = navController,
          playlistId = mediaPlayerItemListId,
          isFromTrack = isFromMediaPlayerItem,
          isPlaylistFromFavorites = isMediaPlayerItemListFromFavorites
        )
      }
    }
  }

  /**
   * sharedItemType selects the model that parses sharedObjectString and the route to take. Story,
   * playlist, song and small-group invites use bottomNavController. Quote, verse, devotional, note
   * and fellowship use the nullable activityNavController, whose null leaves the save in place but
   * skips navigation. A null type or any type not listed falls into else and does nothing.
   */
  internal fun handleSharedItem(
    sharedObjectString: String,
    sharedItemType: SharedItemType?,
    bottomNavController: NavController,
    activityNavController: NavController?,
    minimisedPlayerActions: MinimisedPlayerActions,
    dailyWorshipNavigatorHandler: DailyWorshipNavigatorHandler,
    openDeeplinkFailedCallback: () -> Unit,
    navigateToGroups: (GroupNavigationForwardingInstructions) -> Unit
  ) {
    // Each branch does nothing further when fromJson returns null, apart from the fellowship
    // branch, which calls openDeeplinkFailedCallback. A malformed payload is caught only inside
    // the song path; elsewhere the Moshi exception goes up to the caller.
    when (sharedItemType) {
      SharedItemType.SHARED_DAILY_QUOTE,
      SharedItemType.SHARED_VERSE -> {
        openDailyQuoteView(activityNavController, sharedObjectString)
      }

      SharedItemType.SHARED_DEVOTIONAL -> {
        openDevotionalView(activityNavController, sharedObjectString)
      }

      SharedItemType.SHARED_STORY -> {
        openStoryDetails(bottomNavController, sharedObjectString)
      }

      SharedItemType.SHARED_NOTE -> {
        openSharedNote(activityNavController, sharedObjectString)
      }

      SharedItemType.SHARED_PLAYLIST -> {
        openPlaylistDetail(bottomNavController, sharedObjectString)
      }

      SharedItemType.SHARED_SONG -> {
        openTrackDetail(bottomNavController, sharedObjectString, minimisedPlayerActions)
      }

      SharedItemType.SHARED_DAILY_WORSHIP -> {
        navigateToDailyWorship(sharedObjectString, dailyWorshipNavigatorHandler)
      }

      SharedItemType.RECEIVE_PRAYER,
      SharedItemType.BEFRIEND_INVITE,
      SharedItemType.INVITE_LINK -> {
        // The three types share one handler; itemType decides which payload model is parsed there.
        navigateToFellowshipConnectionRequest(
          activityNavController,
          sharedObjectString,
          sharedItemType,
          openDeeplinkFailedCallback
        )
      }

      SharedItemType.SMALL_GROUP_INVITATION -> {
        navigateToSmallGroupInvitation(bottomNavController, sharedObjectString, navigateToGroups)
      }

      SharedItemType.SMALL_GROUPS_SPACE -> {
        navigateToGroupsSpace(
          sharedObjectString,
          navigateToGroups,
        )
      }

      else -> {}
    }
  }

  /**
   * Runs only while the groups master switch is on; when it is off the payload is not even parsed.
   * The parsed group id and space id go to navigateToGroups as a spaces instruction carrying a
   * ToSpace payload, synchronously on the caller's thread.
   */
  private fun navigateToGroupsSpace(
    deeplinkDataJson: String,
    navigateToGroups: (GroupNavigationForwardingInstructions) -> Unit,
  ) {
    if (GroupsMasterSwitchFeatureFlag.isEnabled()) {
      moshi.adapter(SharedGroupsSpaceData::class.java)
        .fromJson(deeplinkDataJson)?.also { sharedGroupsSpaceData ->
          navigateToGroups(
            GroupNavigationForwardingInstructions.ToSpaces.ToSpacesWithOptionalPayload(
              sharedGroupsSpaceData.groupId,
              PayloadForSpaces.ToSpace(
                spaceId = sharedGroupsSpaceData.spaceId,
              ),
            )
          )
        }
    }
  }

  private fun navigateToSharedPrayerDetails(
    prayerId: String,
    navController: NavController,
  ) {
    val uri = Uri.Builder().scheme(URI_SCHEME)
      .authority(URI_AUTHORITY_SHARED_PRAYER)
      .appendQueryParameter(URI_QUERY_PRAYER_ID, prayerId)
      .appendQueryParameter(URI_QUERY_SHOULD_CALL_NEXT_SCREEN, "true")
      .appendQueryParameter(URI_QUERY_IS_FROM_DEEPLINK, "true")
      .build()

    // NavController.navigate(Uri) throws IllegalArgumentException when no graph destination
    // matches, so each URI path checks hasDeepLink first and skips navigation when there is no
    // match.
    if (navController.graph.hasDeepLink(uri)) {
      navController.navigate(uri)
    }
  }

  /**
   * Navigates with plain navigate, without the todayFragment arguments used by the tab-like
   * destinations.
   */
  private fun navigateToReminders(navController: NavController) {
    val uri = Uri.Builder().scheme(URI_SCHEME)
      .authority(URI_AUTHORITY_REMINDERS)
      .build()

    if (navController.graph.hasDeepLink(uri)) {
      navController.navigate(uri)
    }
  }

  private fun navigateToPrayers(navController: NavController) {
    val uri = Uri.Builder().scheme(URI_SCHEME)
      .authority(URI_AUTHORITY_PRAYERS)
      .build()

    if (navController.graph.hasDeepLink(uri)) {
      // Prayers, bible, listen and journal pass R.id.todayFragment with false here; only the today
      // destination passes true.
      navController.navigateSafeWithoutAnimation(uri, R.id.todayFragment, false)
    }
  }

  /**
   * The arguments are built on the caller's thread, but they are saved and the navigation happens
   * only inside the launched coroutine.
   */
  private fun navigateToPaywall(navController: NavController) {
    val paywallArguments = PaywallOfferArguments(
      currentDestinationTag = "",
      error = "",
      contentType = null
    )
    scope.launch { runNavigateToPaywall(paywallArguments, navController) }
  }

  private fun navigateToPifHome(navController: NavController) {
    // Returns early when PIF home is already the current destination, so a repeated link does not
    // add another copy.
    if (navController.currentDestination?.id == R.id.pifHomeFragment) return
    // isPaying is read before launching, so the value passed on is the one at call time, not at
    // navigation time.
    val isPaying: Boolean = paywallManager.isPifPaying()
    scope.launch { runNavigateToPifHome(navController, isPaying) }
  }

  private fun navigateToHybridPaywall(navController: NavController) {
    // Users who are not hybrid basic get no navigation and no feedback.
    if (showHybridDeterminator.isHybridBasicUser()) {
      scope.launch { runNavigateToHybridPaywall(navController) }
    }
  }

  private fun navigateToToday(navController: NavController) {
    val uri = Uri.Builder().scheme(URI_SCHEME)
      .authority(URI_AUTHORITY_TODAY)
      .build()

    if (navController.graph.hasDeepLink(uri)) {
      // Only this path passes popUpToInclusive = true, unlike the false passed by the other
      // tab-like destinations.
      navController.navigateSafeWithoutAnimation(uri, R.id.todayFragment, popUpToInclusive = true)
    }
  }

  private fun navigateToBible(navController: NavController) {
    val uri = Uri.Builder().scheme(URI_SCHEME)
      .authority(URI_AUTHORITY_BIBLE)
      .build()

    if (navController.graph.hasDeepLink(uri)) {
      navController.navigateSafeWithoutAnimation(uri, R.id.todayFragment, false)
    }
  }

  private fun navigateToListen(navController: NavController, uriAuthority: String) {
    val uri = Uri.Builder().scheme(URI_SCHEME)
      .authority(uriAuthority)
      .appendQueryParameter(URI_QUERY_LISTEN_TAB_POSITION, uriAuthority)
      .build()

    if (navController.graph.hasDeepLink(uri)) {
      navController.navigateSafeWithoutAnimation(uri, R.id.todayFragment, false)
    }
  }

  private fun navigateToCreateReminder(navController: NavController, isWakeUp: Boolean) {
    val uri = Uri.Builder().scheme(URI_SCHEME)
      .authority(if (isWakeUp) URI_AUTHORITY_WAKE_UP else URI_AUTHORITY_WIND_DOWN)
      .appendQueryParameter(URI_QUERY_IS_WAKE_UP, isWakeUp.toString())
      .build()

    if (navController.graph.hasDeepLink(uri)) {
      navController.navigate(uri)
    }
  }

  private fun navigateToProfile(navController: NavController) {
    val uri = Uri.Builder().scheme(URI_SCHEME)
      .authority(URI_AUTHORITY_PROFILE)
      .build()

    if (navController.graph.hasDeepLink(uri)) {
      navController.navigate(uri)
    }
  }

  /**
   * The flags are written with Kotlin's nullable toString, so a null flag becomes the text "null"
   * and false becomes "false". With handleDeepLink's defaults, the URI is
   * playlist?playlistId=<id>&isFromTrack=false&isPlaylistFromFavorites=false.
   */
  private fun navigateToPlaylistDetail(
    navController: NavController,
    playlistId: String?,
    isFromTrack: Boolean?,
    isPlaylistFromFavorites: Boolean?,
  ) {
    val uri = Uri.Builder().scheme(URI_SCHEME)
      .authority(URI_AUTHORITY_PLAYLIST)
      .appendQueryParameter(URI_QUERY_PLAYLIST_ID, playlistId)
      .appendQueryParameter(URI_QUERY_IS_FROM_TRACK, isFromTrack.toString())
      .appendQueryParameter(URI_QUERY_IS_PLAYLIST_FROM_FAVORITES, isPlaylistFromFavorites.toString())
      .build()

    if (navController.graph.hasDeepLink(uri)) {
      navController.navigate(uri)
    }
  }

  private fun navigateToCourseDetail(
    navController: NavController,
    courseId: String?,
    isFromEpisode: Boolean?,
    isCourseFromFavorites: Boolean?,
  ) {
    // The course URI reuses the playlist query names playlistId, isFromTrack and
    // isPlaylistFromFavorites; only the authority tells it apart from the playlist link.
    val uri = Uri.Builder().scheme(URI_SCHEME)
      .authority(URI_AUTHORITY_COURSE)
      .appendQueryParameter(URI_QUERY_PLAYLIST_ID, courseId)
      .appendQueryParameter(URI_QUERY_IS_FROM_TRACK, isFromEpisode.toString())
      .appendQueryParameter(URI_QUERY_IS_PLAYLIST_FROM_FAVORITES, isCourseFromFavorites.toString())
      .build()

    if (navController.graph.hasDeepLink(uri)) {
      navController.navigate(uri)
    }
  }

  private fun navigateToJournal(navController: NavController) {
    val uri = Uri.Builder().scheme(URI_SCHEME)
      .authority(URI_AUTHORITY_JOURNAL)
      .build()

    if (navController.graph.hasDeepLink(uri)) {
      navController.navigateSafeWithoutAnimation(uri, R.id.todayFragment, false)
    }
  }

  /**
   * Parsing happens on the caller's thread, and the coroutine is launched only for a non-null
   * note.
   */
  private fun openSharedNote(navController: NavController?, noteJsonObject: String) {
    val sharedNoteAdapter: JsonAdapter<SharedNote> =
      moshi.adapter(SharedNote::class.java)
    val sharedNote = sharedNoteAdapter.fromJson(noteJsonObject)
    sharedNote?.let {
      scope.launch {
        runOpenSharedNote(
          sharedNote,
          navController,
        )
      }
    }
  }

  /**
   * Uses the bottom navigation controller, which is non-null, so once parsing succeeds the story
   * always reaches navigate.
   */
  private fun openStoryDetails(navController: NavController, sharedStoryJsonObject: String) {
    val sharedStoryAdapter: JsonAdapter<SharedStory> =
      moshi.adapter(SharedStory::class.java)
    val sharedStory = sharedStoryAdapter.fromJson(sharedStoryJsonObject)
    sharedStory?.let {
      scope.launch {
        runOpenStoryDetails(
          sharedStory,
          navController,
        )
      }
    }
  }


  /**
   * The payload is parsed in two stages. The outer SharedDevotional carries devotionalJson as a
   * string, which is parsed again as DevotionalV3Dto. Both results must be non-null before
   * anything is saved or navigated.
   */
  private fun openDevotionalView(navController: NavController?, devotionalJsonObject: String) {
    val sharedDevotionalAdapter: JsonAdapter<SharedDevotional> =
      moshi.adapter(SharedDevotional::class.java)
    val sharedDevotional = sharedDevotionalAdapter.fromJson(devotionalJsonObject)

    sharedDevotional?.let {
      val devotionalAdapter: JsonAdapter<DevotionalV3Dto> =
        moshi.adapter(DevotionalV3Dto::class.java)
      val devotional = devotionalAdapter.fromJson(sharedDevotional.devotionalJson)
      devotional?.let {
        scope.launch {
          runOpenDevotionalView(
            sharedDevotional,
            devotionalV3Dto = devotional,
            navController,
          )
        }
      }
    }
  }

  /**
   * Serves both SHARED_DAILY_QUOTE and SHARED_VERSE; both are parsed as SharedQuote.
   */
  private fun openDailyQuoteView(navController: NavController?, dailyQuoteJsonObject: String) {
    val sharedQuoteAdapter: JsonAdapter<SharedQuote> =
      moshi.adapter(SharedQuote::class.java)
    val sharedQuote = sharedQuoteAdapter.fromJson(dailyQuoteJsonObject)
    sharedQuote?.let {
      scope.launch { runOpenDailyQuoteView(sharedQuote, navController) }
    }
  }

  private fun openPlaylistDetail(navController: NavController, sharedPlaylistJsonObject: String) {
    val playlistAdapter: JsonAdapter<SharedPlaylist> =
      moshi.adapter(SharedPlaylist::class.java)
    val playlist = playlistAdapter.fromJson(sharedPlaylistJsonObject)
    if (playlist != null) {
      scope.launch {
        runOpenPlaylistDetail(playlist, navController)
      }
    }
  }

  /**
   * Detaches the music service before parsing, so the detach happens even when the payload turns
   * out to be empty. A track with a playlist id opens the playlist detail. Otherwise the nested
   * episode and track strings are each parsed on their own, and every non-null result is opened.
   */
  private fun openTrackDetail(
    navController: NavController,
    sharedObjectString: String,
    minimisedPlayerActions: MinimisedPlayerActions
  ) {
    minimisedPlayerActions.detachMusicService()

    val sharedTrackAdapter: JsonAdapter<SharedTrack> =
      moshi.adapter(SharedTrack::class.java)
    val sharedTrack = sharedTrackAdapter.fromJson(sharedObjectString)
    if (sharedTrack != null) {
      // A playlist id takes precedence; the nested episode and track strings are then never
      // parsed.
      if (sharedTrack.playlistId != null) {
        openPlaylistDetail(navController, sharedTrack)
      } else {
        // Only JsonEncodingException is turned into null here. Any other parse exception still
        // propagates.
        val episode: Episode? = try {
          sharedTrack.episode?.run {
            val episodeAdapter: JsonAdapter<Episode> =
              moshi.adapter(Episode::class.java)
            episodeAdapter.fromJson(this)
          }
        } catch (e: JsonEncodingException) {
          null
        }

        val track: Track? = try {
          sharedTrack.track?.run {
            val trackAdapter: JsonAdapter<Track> =
              moshi.adapter(Track::class.java)
            trackAdapter.fromJson(this)
          }
        } catch (e: JsonEncodingException) {
          null
        }
        // When both a track and an episode parse, both navigations are launched. They run as
        // separate coroutines, so their order is not fixed.
        track?.let { openTrackDetail(navController, null, it) }
        episode?.let { openTrackDetail(navController, it, null) }
      }
    }
  }

  /**
   * Overload used for tracks that belong to a playlist; the track id travels with the playlist
   * arguments.
   */
  private fun openPlaylistDetail(navController: NavController, sharedTrack: SharedTrack) {
    scope.launch {
      runOpenPlaylistDetailFromTrack(sharedTrack, navController)
    }
  }

  /**
   * Always launches both coroutines; the one whose argument is null returns at once. Each caller
   * above passes null for one of them.
   */
  private fun openTrackDetail(
    navController: NavController,
    episode: Episode?,
    track: Track?
  ) {
    scope.launch {
      runOpenEpisodeDetail(episode, navController)
    }

    scope.launch {
      runOpenTrackDetail(track, navController)
    }
  }

  /**
   * Runs synchronously with no scope and no NavController. The handler receives only the parsed
   * currentDailyWorshipDate.
   */
  private fun navigateToDailyWorship(sharedObjectString: String, dailyWorshipNavigatorHandler: DailyWorshipNavigatorHandler) {
    val sharedDailyWorshipAdapter: JsonAdapter<SharedDailyWorship> =
      moshi.adapter(SharedDailyWorship::class.java)
    val sharedDailyWorship = sharedDailyWorshipAdapter.fromJson(sharedObjectString)
    sharedDailyWorship?.also {
      dailyWorshipNavigatorHandler.navigateToDate(it.currentDailyWorshipDate)
    }
  }

  /**
   * Every local starts empty, and each item type fills only the fields its payload has. Only
   * INVITE_LINK supplies the picture URL and nickname and sets isFromInviteLink. BEFRIEND_INVITE
   * supplies just the user id.
   */
  private fun navigateToFellowshipConnectionRequest(
    navController: NavController?,
    sharedObjectString: String,
    itemType: SharedItemType,
    onOpenFellowshipFail: () -> Unit
  ) {
    var userId: String? = null
    var profilePictureUrl: String? = null
    var nickname: String? = null
    var prayerId: String? = null
    var isFromInviteLink = false

    when(itemType) {
      SharedItemType.BEFRIEND_INVITE -> {
        val sharedObjectData =
          moshi.adapter(BefriendInvite::class.java).fromJson(sharedObjectString)
        userId = sharedObjectData?.userId
      }
      SharedItemType.RECEIVE_PRAYER -> {
        val sharedObjectData =
          moshi.adapter(SharedPrayer::class.java).fromJson(sharedObjectString)
        userId = sharedObjectData?.userId
        prayerId = sharedObjectData?.id
      }
      SharedItemType.INVITE_LINK -> {
        val sharedObjectData =
          moshi.adapter(InviteLinkContent::class.java).fromJson(sharedObjectString)
        userId = sharedObjectData?.userId
        prayerId = sharedObjectData?.prayerId
        profilePictureUrl = sharedObjectData?.profilePictureUrl
        nickname = sharedObjectData?.nickname
        isFromInviteLink = true
      }
      else -> {}
    }

    // A missing user id means a null payload, an absent field or a type outside the three handled.
    // In each of these cases the failure callback runs instead of navigation.
    if (userId != null) {
      scope.launch {
        runNavigateToFellowshipConnectionRequest(
          actionUserId = userId,
          prayerId = prayerId,
          profilePictureUrl = profilePictureUrl,
          nickname = nickname,
          navController = navController,
          isFromInviteLink = isFromInviteLink,
        )
      }
    } else {
      onOpenFellowshipFail()
    }
  }

  /**
   * A null parse does nothing. The normal path navigates with generated directions that carry the
   * whole parsed invitation object, so no local source is involved.
   */
  private fun navigateToSmallGroupInvitation(
    navController: NavController,
    smallGroupDeeplinkDataJson: String,
    navigateToGroups: (GroupNavigationForwardingInstructions) -> Unit,
  ) {
    val smallGroupInvitationData = moshi.adapter(SmallGroupInvitationData::class.java)
      .fromJson(smallGroupDeeplinkDataJson)
    smallGroupInvitationData?.also { data ->
      // This group is opened as a public group instead of through the invite screen
      if (data.groupId == "cd4162a8-aa9d-4e2f-a438-7d2b9bc704cf") {
        navigateToGroups(
          GroupNavigationForwardingInstructions.ToSpaces.ToPublicGroup(
            groupId = data.groupId,
          )
        )
        // This return leaves navigateToSmallGroupInvitation from inside the inline also block, so
        // the accept-invite navigation below is skipped.
        return
      }
      navController.navigateSafe(
        SplashGraphDirections.actionToAcceptGroupInviteFragment(
          smallGroupInvitationData = data
        )
      )
    }
  }



  /**
   * The action takes no arguments, so the offer arguments are handed over only through this save.
   * The save finishes on IO before the switch to Main.
   */
  private suspend fun runNavigateToPaywall(
    paywallOfferArguments: PaywallOfferArguments,
    navController: NavController
  ) {
    splashArgumentsLocalSource.saveArguments("Id_Paywall_Offer_Arguments", paywallOfferArguments)
    withContext(Dispatchers.Main) {
      navController.navigateSafe(SplashGraphDirections.actionToPaywallOfferFragment())
    }
  }

  private suspend fun runNavigateToPifHome(navController: NavController, isPaying: Boolean) {
    withContext(Dispatchers.Main) {
      // Unlike the paywall, the paying flag travels as a direction argument rather than through a
      // local source.
      navController.navigateSafe(SplashGraphDirections.actionToPifHomeFragment(isPaying))
    }
  }

  private suspend fun runNavigateToHybridPaywall(navController: NavController) {
    withContext(Dispatchers.Main) {
      navController.navigateSafe(SplashGraphDirections.actionToHybridPaywallFragment())
    }
  }

  /**
   * Saves under the key constant owned by the arguments class, then navigates. If the activity
   * controller is null, the arguments stay saved and no navigation happens.
   */
  private suspend fun runNavigateToFellowshipConnectionRequest(
    actionUserId: String,
    prayerId: String?,
    profilePictureUrl: String?,
    nickname: String?,
    navController: NavController?,
    isFromInviteLink: Boolean,
  ) {
    val arguments = FellowshipConnectionRequestBottomSheetArguments(
      userId = actionUserId,
      prayerId = prayerId,
      profilePictureUrl = profilePictureUrl,
      nickname = nickname,
      isFromInviteLink = isFromInviteLink,
    )
    splashArgumentsLocalSource.saveArguments(
      FellowshipConnectionRequestBottomSheetArguments.KEY_FELLOWSHIP_CONNECTION_REQUEST_ARGS_ID,
      arguments
    )
    withContext(Dispatchers.Main) {
      navController?.navigate(
        SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()
      )
    }
  }

  /**
   * The save uses the fixed id "Id_Shared_Note_Arguments", so each new shared note replaces the
   * previous one.
   */
  private suspend fun runOpenSharedNote(note: SharedNote, navController: NavController?) {
    notesArgumentsLocalSource.saveArguments(
      "Id_Shared_Note_Arguments",
      SharedNoteArguments(note),
    )
    withContext(Dispatchers.Main) {
      navController?.navigate(SplashGraphDirections.actionToSharedNoteDialogFragment())
    }
  }

  /**
   * The arguments mark the story as a shared item and not functional. Navigation uses the raw
   * destination id with plain navigate.
   */
  private suspend fun runOpenStoryDetails(story: SharedStory, navController: NavController) {
    listenArgumentsLocalSource.saveArguments(
      "Id_Story_Detail_Arguments",
      StoryDetailArguments(storyId = story.id, isFunctional = false, isSharedItem = true),
    )
    withContext(Dispatchers.Main) { navController.navigate(R.id.storyDetailFragment) }
  }

  private suspend fun runOpenDevotionalView(
    devotional: SharedDevotional,
    devotionalV3Dto: DevotionalV3Dto,
    navController: NavController?
  ) {
    // The zulu date string is converted before the save, so the stored arguments carry an offset
    // date-time and the raw string is not kept.
    val savedDateTime = dateTimeService.getOffsetDateTimeFromZuluString(devotional.zuluDate)
    // Saved under the devotional id, the same id passed to navigation, even when navController is
    // null.
    dailyWorshipArgumentsLocalSource.saveArguments(
      id = devotionalV3Dto.id,
      arguments = DevotionalReadingArguments(
        devotionalV3Dto.toDevotional(), null, true, savedDateTime
      )
    )
    // Navigation has to happen on the main thread. A null controller makes it a no-op; the
    // destination gets only the devotional id.
    withContext(Dispatchers.Main) {
      navController?.navigateSafe(
        SplashGraphDirections.actionToDevotionalReadingFragment(devotionalV3Dto.id)
      )
    }
  }

  private suspend fun runOpenDailyQuoteView(quote: SharedQuote, navController: NavController?) {
    // Each quote is saved under its own id, so distinct quotes do not overwrite each other, unlike
    // the fixed-id paths.
    dailyWorshipArgumentsLocalSource.saveArguments(
      id = quote.id,
      arguments = DailyQuoteDailyWorshipArguments(null, quote)
    )
    // NavController must be used on the main thread. Only the quote id is passed.
    withContext(Dispatchers.Main) {
      navController?.navigateSafe(SplashGraphDirections.actionToQuoteDialogFragment(quote.id))
    }
  }

  /**
   * Shares the id "Id_Playlist_Detail_Arguments" with runOpenPlaylistDetailFromTrack, so whichever
   * save runs last is the one present when the destination opens.
   */
  private suspend fun runOpenPlaylistDetail(playlist: SharedPlaylist, navController: NavController) {
    listenArgumentsLocalSource.saveArguments(
      id = "Id_Playlist_Detail_Arguments",
      arguments = PlaylistDetailArguments(playlistId = playlist.id, isSharedItem = true)
    )
    // Switch to main only after the save completes. No arguments are passed; plain navigate
    // throws if the destination is unreachable.
    withContext(Dispatchers.Main) {
      navController.navigate(R.id.playlistDetailFragment)
    }
  }

  /**
   * Reached only after openTrackDetail checked that the playlist id is non-null. The saved
   * arguments add the shared track's id to the playlist id.
   */
  private suspend fun runOpenPlaylistDetailFromTrack(track: SharedTrack, navController: NavController) {
    listenArgumentsLocalSource.saveArguments(
      id = "Id_Playlist_Detail_Arguments",
      arguments = PlaylistDetailArguments(
        playlistId = track.playlistId,
        isSharedItem = true,
        trackId = track.id
      )
    )
    // The track and playlist ids exist only in the saved arguments.
    withContext(Dispatchers.Main) {
      navController.navigate(R.id.playlistDetailFragment)
    }
  }

  /**
   * Wraps the single episode in a one-item list at index 0. The course fields stay empty and both
   * course flags are false.
   */
  private suspend fun runOpenEpisodeDetail(episode: Episode?, navController: NavController) {
    if (episode == null) return
    val episodeDetailArguments = EpisodeDetailArguments(
      allEpisodes = listOf(episode),
      currentEpisodeIndex = 0,
      courseId = "",
      courseName = "",
      isFromCourse = false,
      isCourseFromFavorites = false,
    )
    listenArgumentsLocalSource.saveArguments(
      "Id_Episode_Detail_Arguments",
      episodeDetailArguments,
    )
    withContext(Dispatchers.Main) {
      // The "argsId" value must match the id used in the save above for the destination to be
      // pointed at these arguments.
      navController.navigate(
        R.id.episodeDetailFragment,
        bundleOf("argsId" to "Id_Episode_Detail_Arguments"),
      )
    }
  }

  /**
   * Unlike the episode path, nothing is saved to a local source. The single-track list goes to the
   * destination directly in the bundle under "trackDetailArguments".
   */
  private suspend fun runOpenTrackDetail(track: Track?, navController: NavController) {
    if (track == null) return
    val trackDetailArguments = TrackDetailArguments(
      allTracks = listOf(track),
      currentTrackIndex = 0,
      playlistId = "",
      playlistName = "",
      isFromPlaylist = false,
      isPlaylistFromFavorites = false,
    )
    withContext(Dispatchers.Main) {
      navController.navigate(
        R.id.trackDetailFragment,
        bundleOf("trackDetailArguments" to trackDetailArguments),
      )
    }
  }

  companion object {
    const val KEY_TYPE = "type"
    const val KEY_CODE = "code"
    const val KEY_NON_BRANCH_LINK = "+non_branch_link"

    /**
     * These are the strings handleDeepLink matches. Most equal a URI authority, but "home" maps to
     * URI_AUTHORITY_TODAY and "listen" to the mind authority.
     */
    const val DESTINATION_HOME = "home"
    const val DESTINATION_PIF_HOME = "pif_home"
    const val DESTINATION_HYBRID_PAYWALL = "hybrid_paywall"
    const val DESTINATION_PAYWALL = "paywall"
    const val DESTINATION_SHARED_PRAYER_DETAILS = "shared-prayer-details"
    const val DESTINATION_BIBLE = "bible"
    const val DESTINATION_LISTEN = "listen"
    const val DESTINATION_MUSIC = "music"
    const val DESTINATION_MIND = "mind"
    const val DESTINATION_COURSES = "courses"
    const val DESTINATION_REMINDERS = "reminders"
    const val DESTINATION_PRAYERS = "prayers"
    const val DESTINATION_PROFILE = "profile"
    const val DESTINATION_WAKE_UP = "wake_up"
    const val DESTINATION_WIND_DOWN = "wind_down"
    const val DESTINATION_JOURNAL = "journal"
    const val DESTINATION_COURSE = "course"
    const val DESTINATION_PLAYLIST = "playlist"

    /**
     * Every URI built in this class uses this scheme. A destination is reached only when the graph
     * declares a deep link with the same scheme and authority.
     */
    private const val URI_SCHEME = "quiet-time-app"
    const val URI_AUTHORITY_SHARED_PRAYER = "sharedPrayer"
    private const val URI_AUTHORITY_TODAY = "home"
    private const val URI_AUTHORITY_REMINDERS = "reminders"
    private const val URI_AUTHORITY_PRAYERS = "prayers"
    private const val URI_AUTHORITY_BIBLE = "bible"
    const val URI_AUTHORITY_WIND_DOWN = "wind_down"
    const val URI_AUTHORITY_WAKE_UP = "wake_up"
    const val URI_AUTHORITY_PROFILE = "profile"
    const val URI_AUTHORITY_MUSIC = "music"
    const val URI_AUTHORITY_MIND = "mind"
    const val URI_AUTHORITY_COURSES = "courses"
    const val URI_AUTHORITY_COURSE = "course"
    const val URI_AUTHORITY_PLAYLIST = "playlist"
    private const val URI_AUTHORITY_JOURNAL = "journal"

    /**
     * Query parameter names written into the built URIs. The course URI also reuses the playlist
     * names.
     */
    const val URI_QUERY_LISTEN_TAB_POSITION = "listenTabPosition"
    const val URI_QUERY_IS_WAKE_UP = "isWakeUp"
    const val URI_QUERY_IS_FROM_TRACK = "isFromTrack"
    const val URI_QUERY_IS_PLAYLIST_FROM_FAVORITES = "isPlaylistFromFavorites"
    const val URI_QUERY_PLAYLIST_ID = "playlistId"
    const val URI_QUERY_PRAYER_ID = "prayerId"
    const val URI_QUERY_SHOULD_CALL_NEXT_SCREEN = "shouldCallNextScreen"
    const val URI_QUERY_IS_FROM_DEEPLINK = "isFromDeeplink"
  }
}
