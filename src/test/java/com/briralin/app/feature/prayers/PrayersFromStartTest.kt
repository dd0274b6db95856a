package com.briralin.app.feature.prayers

import com.briralin.app.AppStart
import com.briralin.app.R
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The prayer jobs from the start (signed in, Prayers tab of the bottom bar), against the backend stand-in.
 * J17 stops at the topic: the praying screen it opens fails to inflate com.briralin.app.views.PrayingExperienceView
 * (layout_private_praying), so no prayer is written from the start yet.
 * J18 (shared prayers) opens only the tab's empty state for a new user; requests come from other users' pushes or links.
 */
class PrayersFromStartTest : AppStart() {
    @Test
    fun j17StartingAPrayerOffersTheStandInsTopics() {
        launchSignedIn()
        tap(viewById(R.id.prayer_graph)!!)
        waitUntil(what = "the prayers") { currentDestination == R.id.prayersFragment }
        tap(viewById(R.id.startPrayerFab)!!)
        waitUntil(what = "the topics") { currentDestination == R.id.prayerTopicsBottomSheetDialog }

        assertTrue(visibleText().lines().containsAll(listOf("General", "Family", "Health")))
    }
}
