package com.briralin.app.feature.prayers

import com.briralin.app.AppStart
import com.briralin.app.R
import com.briralin.data.service.prayers.PrayersService
import com.briralin.data.service.prayers.dto.CreatePrayerDto
import com.briralin.data.service.prayers.dto.MainAudioDto
import com.briralin.data.service.prayers.dto.TraitsDto
import com.briralin.data.service.prayers.dto.UpdatePrayerDto
import com.briralin.domain.StandInAccount
import com.briralin.util.accessor.UserAccessor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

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

    /**
     * J18: a prayer request that another user recorded and shared with this user (through the
     * stand-in's API, as from their phone), with an update of theirs, is listed on the Shared tab
     * and opens in its details as the stand-in serves it.
     */
    @Test
    fun j18APrayerSharedWithTheUserOpensInItsDetails() {
        launchSignedIn("Lydia")
        val me = GlobalContext.get().get<UserAccessor>().user!!.userId
        val friend = StandInAccount("Priscilla", email = "priscilla.${System.nanoTime()}@example.org")
        runBlocking {
            val prayers = friend.service(PrayersService::class.java)
            val audio = MainAudioDto(audioKey = "prayers/request.m4a", audioFrequencies = listOf(0.2f, 0.6f, 0.4f), duration = 12)
            val prayer = prayers.postSharedPrayer(
                CreatePrayerDto(type = "shared", title = "My mother's surgery", mainAudio = audio, traits = TraitsDto("v2_shared_prayer_request")),
            ).prayer
            prayers.updateSharedPrayer(prayer.id, UpdatePrayerDto(users = listOf(me)))
            prayers.postPrayerUpdate(prayer.id, audio.copy(audioKey = "prayers/update.m4a", duration = 8))
        }
        tap(viewById(R.id.prayer_graph)!!)
        waitUntil(what = "the prayers") { currentDestination == R.id.prayersFragment }
        tapText("Shared")
        waitUntil(what = "the shared prayer") { viewByText("My mother's surgery") != null }
        tapText("My mother's surgery")
        waitUntil(what = "its details") {
            currentDestination == R.id.sharedPrayerDetailsFragment &&
                visibleText().lines().let { it.containsAll(listOf("Priscilla", "My mother's surgery", "Respond privately")) && it.any { line -> line.startsWith("Priscilla sent an update") } }
        }
    }
}
