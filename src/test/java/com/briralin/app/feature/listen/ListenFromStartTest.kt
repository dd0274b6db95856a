package com.briralin.app.feature.listen

import com.briralin.app.AppStart
import com.briralin.app.R
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The listening jobs from the start (signed in, Explore tab of the bottom bar), against what the
 * backend stand-in serves (stubs/com/briralin/backend/seed.json).
 * J12 (playback, minimised player) is not driven here: a track's screen binds MusicService, and
 * Robolectric's bindService hands the connection a null binder (the app's cast to MusicServiceBinder
 * fails); a story's Start button changed nothing on screen.
 * J13 (offline downloads) is not driven here: its screens open only without a connection
 * (offline empty state) or from a finished media3 download, which nothing runs under Robolectric.
 */
class ListenFromStartTest : AppStart() {
    private fun openExplore() {
        launchSignedIn()
        tap(viewById(R.id.listen_graph)!!)
        waitUntil(what = "the Explore tab") { currentDestination == R.id.listenContainerFragment }
    }

    @Test
    fun j09StoryOpensFromTheMindTab() {
        openExplore()
        waitUntil(what = "the stories") { viewByText("Still Waters") != null }
        tapText("Still Waters")
        waitUntil(what = "the story") { currentDestination == R.id.storyDetailFragment }

        assertTrue(visibleText().contains("A quiet walk beside still waters, resting in God's care."))
    }

    /** The play/pause control of the track screen: "Pause" while the track plays. */
    private fun playPause(): View? = viewById(R.id.playerControlV)?.let { controls ->
        allViews(controls).firstOrNull { it.isShown && it.contentDescription in listOf("Play", "Pause") }
    }

    @Test
    fun j10j12TrackOfAPlaylistPlaysOnInTheMinimisedPlayer() {
        openExplore()
        tapText("Music")
        waitUntil(what = "the playlists") { viewByText("Morning Worship") != null }
        tapText("Morning Worship")
        waitUntil(what = "the playlist") { currentDestination == R.id.playlistDetailFragment }
        waitUntil(what = "its tracks") { viewByText("Quiet Dawn") != null }
        assertTrue(visibleText().contains("Gentle music to start the day."))
        assertTrue(visibleText().contains("Open Fields"))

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

    @Test
    fun j11CourseOpensFromTheCourseTab() {
        openExplore()
        tapText("Course")
        waitUntil(what = "the courses") { viewByText("Learning to Pray") != null }
        tapText("Learning to Pray")
        waitUntil(what = "the course") { currentDestination == R.id.courseDetailFragment }
        waitUntil(what = "its episodes") { viewByText("Day 1: Why Pray?") != null }
    }
}
