package com.briralin.app.feature.listen

import com.briralin.app.AppStart
import com.briralin.app.R
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The listening jobs from the start (signed in, Explore tab of the bottom bar), against what the
 * backend stand-in serves (stubs/com/briralin/backend/seed.json).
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

    @Test
    fun j10PlaylistOpensFromTheMusicTabWithItsTracks() {
        openExplore()
        tapText("Music")
        waitUntil(what = "the playlists") { viewByText("Morning Worship") != null }
        tapText("Morning Worship")
        waitUntil(what = "the playlist") { currentDestination == R.id.playlistDetailFragment }
        waitUntil(what = "its tracks") { viewByText("Quiet Dawn") != null }

        assertTrue(visibleText().contains("Gentle music to start the day."))
        assertTrue(visibleText().contains("Open Fields"))
    }
}
