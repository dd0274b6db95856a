package com.briralin.app.feature.prayers

import com.briralin.app.AppStart
import com.briralin.app.R
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The prayer jobs from the start (signed in, Prayers tab of the bottom bar), against the backend stand-in.
 */
class PrayersFromStartTest : AppStart() {
    /**
     * J17: the new prayer's topics come from the stand-in; a prayer note written on My praylist is
     * prayed (a praylist is prayed at once, locked, until Complete prayer), titled, posted, and the
     * Private tab lists it as the stand-in serves it back.
     */
    @Test
    fun j17APrayerWrittenAndPrayedIsListedInPrivatePrayers() {
        launchSignedIn("Hannah")
        tap(viewById(R.id.prayer_graph)!!)
        waitUntil(what = "the prayers") { currentDestination == R.id.prayersFragment }
        tap(viewById(R.id.startPrayerFab)!!)
        waitUntil(what = "the topics") { currentDestination == R.id.prayerTopicsBottomSheetDialog }
        assertTrue(visibleText().lines().containsAll(listOf("General", "Family", "Health")))

        tapText("My praylist")
        tapText("New prayer note")
        waitUntil(what = "the note sheet") { currentDestination == R.id.prayerNoteBottomSheetDialog }
        type(R.id.prayerNoteInput, "Healing for Anna")
        tapText("Done")
        waitUntil(what = "the praylist") { currentDestination == R.id.prayerTopicsBottomSheetDialog }
        tapText("Done")
        waitUntil(what = "a few seconds of prayer") { Regex("00:0[3-9]").containsMatchIn(visibleText()) }
        tapText("Complete prayer")
        waitUntil(what = "the summary") { viewByText("Finish") != null }
        tapText("Finish")
        waitUntil(what = "the title sheet") { currentDestination == R.id.setPrivatePrayerTitleBottomSheetDialog }
        type(R.id.prayerTitleInput, "For Anna")
        tapText("Done")
        waitUntil(what = "the private prayer") {
            currentDestination == R.id.prayersFragment && visibleText().lines().containsAll(listOf("For Anna", "Healing for Anna"))
        }
    }
}
