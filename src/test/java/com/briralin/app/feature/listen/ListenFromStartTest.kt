package com.briralin.app.feature.listen

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briralin.app.AppStart
import com.briralin.app.R
import com.briralin.data.service.dailyworship.DailyWorshipService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/**
 * The listening jobs from the start (signed in, Explore tab of the bottom bar), against what the
 * backend stand-in serves (stubs/com/briralin/backend/seed.json): a story, a playlist and
 * its track, a course, playback in MusicService and the minimised player, a story's
 * download and the Mind tab offline. The app's services run as AppStart runs them (see
 * ShadowAppServices); media3 plays the stand-in's silent audio in step with the test's clock.
 */
class ListenFromStartTest : AppStart() {
    private fun openExplore() {
        launchSignedIn()
        tap(viewById(R.id.listen_graph)!!)
        waitUntil(what = "the Explore tab") { currentDestination == R.id.listenContainerFragment }
    }

    /** Opens the stand-in's story "Still Waters" from the Mind tab. */
    private fun openStillWaters() {
        openExplore()
        waitUntil(what = "the stories") { viewByText("Still Waters") != null }
        tapText("Still Waters")
        waitUntil(what = "the story") { currentDestination == R.id.storyDetailFragment }
    }

    @Test
    fun storyOpensFromTheMindTab() {
        openStillWaters()

        assertTrue(visibleText().contains("A quiet walk beside still waters, resting in God's care."))

        // Start plays the story on its audio screen.
        tap(viewById(R.id.startButton)!!)
        waitUntil(what = "the story's audio") { currentDestination == R.id.reflectionAudioFragment }
        waitUntil(what = "the story to play") { playPause()?.contentDescription == "Pause" }
    }

    /** Stories don't count toward the reflection tutorial: the second story plays, with no tutorial over it. */
    @Test
    fun secondStoryPlaysWithoutTheReflectionTutorial() {
        openStillWaters()
        tap(viewById(R.id.startButton)!!)
        waitUntil(what = "the story to play") { playPause()?.contentDescription == "Pause" }
        pressBack()
        pressBack()
        waitUntil(what = "the Mind tab") { currentDestination == R.id.listenContainerFragment }
        tapText("Evening Rest")
        waitUntil(what = "the second story") { currentDestination == R.id.storyDetailFragment }
        tap(viewById(R.id.startButton)!!, 3_000)
        waitUntil(what = "the second story to play") { playPause()?.contentDescription == "Pause" }
        assertNull(viewByText("Tap the arrows to go forward or back"))
    }

    @Test
    fun sharedStoryLinkOpensTheStory() {
        openStillWaters()

        // Share makes a link on Branch's server (its stand-in) and opens the app's share sheet with it.
        tap(viewById(R.id.shareButton)!!)
        waitUntil(what = "the share sheet's link") { Regex("https://\\S+").containsMatchIn(visibleText()) }
        val link = Regex("https://\\S+").find(visibleText())!!.value
        // Back closes the sheet, then the story.
        repeat(2) {
            windows().last().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            windows().last().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            settle()
        }
        waitUntil(what = "the Mind tab") { currentDestination == R.id.listenContainerFragment }

        // The link, opened as the system delivers it, opens the shared story.
        open(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(activity.packageName))
        waitUntil(what = "the shared story") { currentDestination == R.id.storyDetailFragment }
        assertTrue(visibleText().contains("A quiet walk beside still waters, resting in God's care."))
    }

    @Test
    fun storyNotDownloadedGivesWayOffline() {
        openStillWaters()

        // Offline, a story that is not downloaded gives way to the offline screen.
        disconnect()
        waitUntil(what = "the offline screen") { currentDestination == R.id.offlineEmptyStateFragment }
    }

    /** The play/pause control of the track screen: "Pause" while the track plays. */
    private fun playPause(): View? = viewById(R.id.playerControlV)?.let { controls ->
        allViews(controls).firstOrNull { it.isShown && it.contentDescription in listOf("Play", "Pause") }
    }

    @Test
    fun trackOfAPlaylistPlaysOnInTheMinimisedPlayer() {
        openExplore()
        tapText("Music")
        waitUntil(what = "the playlists") { viewByText("Morning Worship") != null }
        tapText("Morning Worship")
        waitUntil(what = "the playlist") { currentDestination == R.id.playlistDetailFragment }
        waitUntil(what = "its tracks") { viewByText("Quiet Dawn") != null }
        assertTrue(visibleText().contains("Gentle music to start the day."))
        assertTrue(visibleText().contains("Open Fields"))
        // Back leaves the playlist for the Music tab; the playlist opens again from there.
        pressBack()
        waitUntil(what = "the Music tab") { currentDestination == R.id.listenContainerFragment }
        tapText("Morning Worship")
        waitUntil(what = "its tracks") { viewByText("Quiet Dawn") != null }

        // The track screen starts MusicService and binds it; its player plays the track.
        tapText("Quiet Dawn")
        waitUntil(what = "the track") { currentDestination == R.id.trackDetailFragment }
        waitUntil(what = "the track to play") { playPause()?.contentDescription == "Pause" }
        assertEquals("Quiet Dawn", (viewById(R.id.titleTv) as TextView).text.toString())

        // Leaving it, the track plays on and the minimised player pulses; tapping that reopens the track.
        pressBack()
        waitUntil(what = "the minimised player") { viewById(R.id.minimisedPlayerView) != null }
        assertNotNull("pulsing while it plays", viewById(R.id.pulseRing1))
        tap(viewById(R.id.minimisedPlayerView)!!.findViewById<View>(R.id.button)!!)
        waitUntil(what = "the track again") { currentDestination == R.id.trackDetailFragment }
        assertEquals("Quiet Dawn", (viewById(R.id.titleTv) as TextView).text.toString())

        tap(playPause()!!)
        assertEquals("Play", playPause()?.contentDescription)
        pressBack()
        waitUntil(what = "the minimised player") { viewById(R.id.minimisedPlayerView) != null }
        assertNull("still while paused", viewById(R.id.pulseRing1))
    }

    /** a playlist's link opened from outside the app opens the playlist with its tracks. */
    @Test
    fun playlistLinkOpensThePlaylist() {
        launchSignedIn()
        open(Intent(Intent.ACTION_VIEW, Uri.parse("quiet-time-app://playlist?playlistId=playlist-morning")).setPackage(activity.packageName))
        // The start's home queue opens over it; back closes what it opened.
        waitUntil(what = "the playlist") {
            currentDestination == R.id.playlistDetailFragment && viewByText("Quiet Dawn") != null || run { pressBack(500); false }
        }
    }

    /** a track closed on its screen stops its service; the playlist's next track tapped opens its own screen. */
    @Test
    fun anotherTrackOfThePlaylistOpensItsOwnScreen() {
        openExplore()
        tapText("Music")
        waitUntil(what = "the playlists") { viewByText("Morning Worship") != null }
        tapText("Morning Worship")
        waitUntil(what = "its tracks") { viewByText("Quiet Dawn") != null }
        tapText("Quiet Dawn")
        waitUntil(what = "the track to play") { playPause()?.contentDescription == "Pause" }
        tap(viewById(R.id.closeIb)!!)
        waitUntil(what = "the playlist") { currentDestination == R.id.playlistDetailFragment }
        tapText("Open Fields")
        waitUntil(what = "the track to play") { playPause()?.contentDescription == "Pause" }
        assertEquals("Open Fields", (viewById(R.id.titleTv) as TextView).text.toString())
    }

    @Test
    fun downloadedStoryStaysAtHandOffline() {
        openExplore()
        // Today's first optional habit, a story (its completion, tried offline, must not pause it); its row shows one story at a time.
        val story = runBlocking { GlobalContext.get().get<DailyWorshipService>().getDailyWorshipInfo(LocalDate.now().toString(), "en") }.dailyWorshipInfo.optionalCards!!.first().habit["title"] as String
        waitUntil(what = "the stories") { viewByText("Evening Rest") != null }
        repeat(2) {
            if (viewByText(story)?.getGlobalVisibleRect(Rect()) != true) allViews(viewById(R.id.listen_graph)!!.rootView)
                .filter { it.id == R.id.recyclerView && it.isShown && it.canScrollHorizontally(1) }.forEach { it.scrollBy(it.width, 0) }
            settle()
        }
        tapText(story)
        waitUntil(what = "the story") { currentDestination == R.id.storyDetailFragment }

        // StoryDownloadService downloads the story's audio with media3 and the screen marks it done.
        tap(viewById(R.id.downloadButton)!!)
        waitUntil(what = "the download") { viewById(R.id.downloadSuccess) != null }
        assertNull(viewById(R.id.downloadProgressBar))
        pressBack()
        waitUntil(what = "the Mind tab") { currentDestination == R.id.listenContainerFragment }

        // Offline, the Mind tab keeps only the downloads, which list the story.
        disconnect()
        waitUntil(what = "only the downloads") { viewByText("Still Waters") == null && viewByText("Downloads") != null }
        tapText("Downloads")
        waitUntil(what = "the downloaded stories") { currentDestination == R.id.listenSeeAllFragment && viewByText(story) != null }

        // The downloaded story plays offline, from its download.
        tapText(story)
        waitUntil(what = "the story") { currentDestination == R.id.storyDetailFragment }
        tap(viewById(R.id.startButton)!!)
        waitUntil(what = "the story to play") { currentDestination == R.id.reflectionAudioFragment && playPause()?.contentDescription == "Pause" }
    }

    @Test
    fun favoriteStoryIsListedInFavorites() {
        openStillWaters()
        tap(viewById(R.id.favoriteButton)!!)
        pressBack()
        waitUntil(what = "the Mind tab") { currentDestination == R.id.listenContainerFragment }
        val heart = (viewByText("Still Waters")!!.parent as View).findViewById<ImageView>(R.id.favoriteIcon)!!
        assertTrue("the Mind tab's row shows its heart", heart.isShown && heart.drawable != null)

        // The Explore toolbar's Favorites lists the story.
        tapText("Favorites")
        waitUntil(what = "the favorites") { currentDestination == R.id.listenSeeAllFragment && viewByText("Still Waters") != null }
        // Its row shows the heart of a favourite.
        assertNotNull((viewByText("Still Waters")!!.parent as View).findViewById<ImageView>(R.id.favoriteIcon)!!.drawable)
    }

    @Test
    fun courseOpensFromTheCourseTab() {
        openExplore()
        tapText("Course")
        waitUntil(what = "the courses") { viewByText("Learning to Pray") != null }
        tapText("Learning to Pray")
        waitUntil(what = "the course") { currentDestination == R.id.courseDetailFragment }
        assertNotNull("the Play button's icon", (viewById(R.id.playIcon) as ImageView).drawable)
        waitUntil(what = "its episodes") { viewByText("Day 1: Why Pray?") != null }
        // Day 3 is not free: a basic user's row shows its lock.
        val lock = (viewByText("Day 3: Listening Prayer")!!.parent as View).findViewById<ImageView>(R.id.lockIv)!!
        assertTrue(lock.isShown && lock.drawable != null)
    }
}
