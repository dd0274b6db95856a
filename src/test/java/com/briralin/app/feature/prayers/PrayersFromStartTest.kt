package com.briralin.app.feature.prayers

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.briralin.app.AppStart
import com.briralin.app.BriralinActivity
import com.briralin.app.R
import com.briralin.data.service.prayers.PrayersService
import com.briralin.data.service.prayers.dto.CreatePrayerDto
import com.briralin.data.service.prayers.dto.MainAudioDto
import com.briralin.data.service.prayers.dto.TraitsDto
import com.briralin.data.service.prayers.dto.UpdatePrayerDto
import com.briralin.data.service.user.UserService
import com.briralin.data.service.user.dto.LoginUserDto
import com.briralin.data.di.provideMoshi
import com.briralin.data_groups.di.moshiOverride
import com.briralin.app.util.notification.NotificationConstants.ArgumentFields.NOTIFICATION_PRAYER_ID
import com.briralin.domain.StandInAccount
import com.briralin.util.accessor.UserAccessor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/**
 * The prayer jobs from the start (signed in), against the backend stand-in: from the Prayers
 * tab's new-prayer button, from the Shared tab and from a shared prayer's push. The shared
 * prayers come from other users made on the stand-in, who post them through its API (their
 * recordings are only named: no audio is recorded or played here).
 */
class PrayersFromStartTest : AppStart() {
    /**
     * the new prayer's topics come from the stand-in; a prayer note written on My praylist is
     * prayed (a praylist is prayed at once, locked, until Complete prayer), titled, posted, and the
     * Private tab lists it as the stand-in serves it back.
     */
    @Test
    fun aPrayerWrittenAndPrayedIsListedInPrivatePrayers() {
        launchSignedIn("Hannah")
        tap(viewById(R.id.prayer_graph)!!)
        closeTutorial()
        waitUntil(what = "the prayers") { currentDestination == R.id.prayersFragment }
        assertNotNull("the pray button shows its icon", (viewById(R.id.startPrayerFab) as ImageView).drawable)
        tap(viewById(R.id.startPrayerFab)!!)
        waitUntil(what = "the topics") { currentDestination == R.id.prayerTopicsBottomSheetDialog }
        assertTrue(visibleText().lines().containsAll(listOf("General", "Family", "Health")))

        tapText("My praylist")
        tapText("New prayer note")
        waitUntil(what = "the note sheet") { currentDestination == R.id.prayerNoteBottomSheetDialog }
        type(R.id.prayerNoteInput, "Healing for Anna")
        tapText("Done")
        waitUntil(what = "the praylist") { currentDestination == R.id.prayerTopicsBottomSheetDialog }
        waitUntil(what = "the note listed") { viewByText("Healing for Anna") != null && viewByText("No prayer notes yet.") == null }
        // A second note, left out of this prayer.
        tapText("New prayer note")
        waitUntil(what = "the note sheet") { currentDestination == R.id.prayerNoteBottomSheetDialog }
        type(R.id.prayerNoteInput, "Guidance at the new job")
        tapText("Done")
        waitUntil(what = "the second note listed") { currentDestination == R.id.prayerTopicsBottomSheetDialog && viewByText("Guidance at the new job") != null }
        tapText("Guidance at the new job")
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
        // Its notes open for editing and stay open.
        tapText("For Anna")
        waitUntil(what = "its details") { currentDestination == R.id.privatePrayerDetailsFragment }
        tapText("Edit notes")
        settle(2_000)
        assertTrue(currentDestination == R.id.prayerNotesBottomSheetDialog && viewByText("Healing for Anna") != null)
        // The prayer's note starts ticked, so Done keeps it; the other note is there to add.
        val ticked = { note: String -> (viewByText(note)!!.parent as View).findViewById<CheckBox>(R.id.checkbox)!!.isChecked }
        assertTrue(ticked("Healing for Anna") && viewByText("Guidance at the new job") != null && !ticked("Guidance at the new job"))
        // Afterwards My praylist lists every note again, none ticked.
        pressBack()
        pressBack()
        waitUntil(what = "the prayers") { currentDestination == R.id.prayersFragment }
        tap(viewById(R.id.startPrayerFab)!!)
        tapText("My praylist")
        waitUntil(what = "the praylist") { viewByText("Guidance at the new job") != null && viewByText("Healing for Anna") != null }
        settle(1_000)
        assertTrue(!ticked("Healing for Anna") && !ticked("Guidance at the new job"))
        // A topic's praying, both dots held, is locked by a held dot dragged onto the lock bar.
        tapText("Quick prayer")
        tapText("General")
        waitUntil(what = "the praying screen") { currentDestination == R.id.privatePrayingFragment && viewByText("Tap to start praying") != null }
        hold(viewById(R.id.leftDotView)!!, viewById(R.id.leftDotView)!!)
        hold(viewById(R.id.rightDotView)!!, viewById(R.id.rightDotView)!!)
        waitUntil(what = "Drag to lock") { viewById(R.id.lockPB)!!.getGlobalVisibleRect(android.graphics.Rect()) }
        hold(viewById(R.id.rightDotView)!!, viewById(R.id.lockPB)!!)
        waitUntil(what = "the praying locked") { viewByText("Complete prayer") != null }
    }

    /**
     * a prayer request that another user recorded and shared with this user (through the
     * stand-in's API, as from their phone), with an update of theirs, is listed on the Shared tab
     * and opens in its details as the stand-in serves it.
     */
    @Test
    fun aPrayerSharedWithTheUserOpensInItsDetails() {
        launchSignedIn("Lydia")
        shareWithMe("Priscilla", "My mother's surgery", withAnUpdate = true)
        tap(viewById(R.id.prayer_graph)!!)
        closeTutorial()
        waitUntil(what = "the prayers") { currentDestination == R.id.prayersFragment }
        tapText("Shared")
        closeTutorial()
        waitUntil(what = "the shared prayer") { viewByText("My mother's surgery") != null }
        tapText("My mother's surgery")
        waitUntil(what = "its details") {
            currentDestination == R.id.sharedPrayerDetailsFragment &&
                visibleText().lines().let { it.containsAll(listOf("Priscilla", "My mother's surgery", "Respond privately")) && it.any { line -> line.startsWith("Priscilla sent an update") } }
        }
    }

    /**
     * the seeded Eunice's Shared tab lists Anna's seeded prayer, which opens in its details
     * with the update Anna posted from her phone; Eunice responds privately (the microphone
     * allowed, both dots held in their circles while she prays) and her response is listed.
     */
    @Test
    fun theSeededSharedPrayerOpensWithItsUpdateAndIsAnswered() {
        signInThroughScreens("eunice@members.example")
        closeOverlays()
        runBlocking { prayersOf("anna@members.example").postPrayerUpdate("prayer-anna-1", MainAudioDto(audioKey = "prayers/anna.m4a", audioFrequencies = listOf(0.3f, 0.5f), duration = 6)) }
        tap(viewById(R.id.prayer_graph)!!)
        closeTutorial()
        tapText("Shared")
        closeTutorial()
        waitUntil(what = "Anna's prayer") { viewByText("Strength for my father") != null }
        tapText("Strength for my father")
        waitUntil(what = "its details with Anna's update") {
            currentDestination == R.id.sharedPrayerDetailsFragment && visibleText().lines().any { it.startsWith("Anna sent an update") }
        }
        // The people row (who has it, and adding people) is the owner's only; one update, no See more.
        assertTrue(viewById(R.id.addPeopleIv) == null && viewByText("Shared with Eunice") == null && viewByText("See more") == null)
        tapText("Respond privately")
        prayWithBothDots()
        waitUntil(what = "the summary") { viewByText("Send private response") != null }
        tapText("Send private response")
        waitUntil(what = "her response") {
            currentDestination == R.id.sharedPrayerDetailsFragment && viewByText("Respond again") != null && "You prayed" in visibleText().lines()
        }
    }

    /**
     * a prayer request of Eunice's own: the microphone allowed, recorded while both dots are
     * held, titled, posted to the stand-in, and listed on her Shared tab once the Send to screen is
     * done, where David's request accepted counts him once.
     */
    @Test
    fun aPrayerRequestOfHerOwnIsRecordedAndListed() {
        signInThroughScreens("eunice@members.example")
        closeOverlays()
        tap(viewById(R.id.prayer_graph)!!)
        closeTutorial()
        tapText("Shared")
        closeTutorial()
        tap(viewById(R.id.startPrayerFab)!!)
        tapText("Request")
        prayWithBothDots()
        waitUntil(what = "the summary") { viewByText("Send prayer") != null }
        tapText("Send prayer")
        type(R.id.prayerTitleInput, "Peace for our church")
        tapText("Done")
        waitUntil(what = "Send to with David's request") { viewByText("Accept") != null }
        tapText("Accept")
        waitUntil(what = "David counted once") { viewByText("Send to 1 person") != null }
        tapText("Send to 1 person")
        waitUntil(what = "her request listed") { currentDestination == R.id.prayersFragment && viewByText("Peace for our church") != null }
        // Its people row opens Sent to, and its options delete it.
        tapText("Peace for our church")
        waitUntil(what = "its details") { currentDestination == R.id.sharedPrayerDetailsFragment && viewById(R.id.usersCl) != null }
        tap(viewById(R.id.usersCl)!!)
        waitUntil(what = "Sent to with David") { currentDestination == R.id.sentToFragment && viewByText("David") != null }
        assertNull("the owner is no recipient", viewByText("Eunice"))
        pressBack()
        waitUntil(what = "its details") { currentDestination == R.id.sharedPrayerDetailsFragment }
        tap(viewById(R.id.optionsIb)!!)
        tapText("Delete prayer")
        tapText("Delete")
        waitUntil(what = "her request gone") { currentDestination == R.id.prayersFragment && viewByText("Peace for our church") == null }
    }

    /**
     * a brief touch of both dots, released well within a second, records nothing: the praying
     * screen goes back to idle, not to the summary, and a prayer held afterwards reaches it.
     */
    @Test
    fun aBriefTouchOfBothDotsRecordsNothing() {
        launchSignedIn("Phoebe")
        tap(viewById(R.id.prayer_graph)!!)
        closeTutorial()
        tapText("Shared")
        closeTutorial()
        tap(viewById(R.id.startPrayerFab)!!)
        tapText("Request")
        tapText("OK")
        answerPermissions(allow = true)
        waitUntil(what = "the praying screen") { currentDestination == R.id.sharedPrayingFragment && viewById(R.id.prayingIntroContainer)?.alpha == 0f }
        hold(viewById(R.id.leftDotView)!!, viewById(R.id.leftCircleView)!!)
        hold(viewById(R.id.rightDotView)!!, viewById(R.id.rightCircleView)!!, settleMillis = 200)
        lift(viewById(R.id.rightDotView)!!)
        lift(viewById(R.id.leftDotView)!!)
        settle(5_000)
        assertNull("no summary after a brief touch", viewByText("Send prayer"))
        assertEquals(R.id.sharedPrayingFragment, currentDestination)
        hold(viewById(R.id.leftDotView)!!, viewById(R.id.leftCircleView)!!)
        hold(viewById(R.id.rightDotView)!!, viewById(R.id.rightCircleView)!!)
        settle(5_000)
        lift(viewById(R.id.rightDotView)!!)
        waitUntil(what = "the summary") { viewByText("Send prayer") != null }
        // The summary binds the prayer service; its connection arrives while the screen is shown.
        settle(2_000)
    }

    /** a shared prayer's link opened while signed out leads to the sign-in, not to the prayer. */
    @Test
    fun aSharedPrayerLinkSignedOutLeadsToSignIn() {
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("quiet-time-app://sharedPrayer?prayerId=prayer-anna-1&shouldCallNextScreen=true&isFromDeeplink=true")))
        waitUntil(what = "onboarding") { viewById(R.id.signInButton) != null }
    }

    /** a shared prayer's link opened while the app runs opens the prayer once: back from it lands on Today. */
    @Test
    fun aSharedPrayerLinkWhileRunningOpensThePrayerOnce() {
        launchSignedIn("Priscilla")
        val prayerId = shareWithMe("Lydia", "Bread for the week")
        open(Intent(Intent.ACTION_VIEW, Uri.parse("quiet-time-app://sharedPrayer?prayerId=$prayerId")).setPackage(activity.packageName))
        waitUntil(what = "its details") { currentDestination == R.id.sharedPrayerDetailsFragment && "Bread for the week" in visibleText().lines() }
        pressBack(10_000)
        assertEquals(R.id.todayFragment, currentDestination)
    }

    /**
     * a shared prayer's push (its prayer id, through the splash screen, as the
     * in-app banner and the system notification open it) opens the prayer's details; a gone prayer's push closes them.
     */
    @Test
    fun aSharedPrayersPushOpensItsDetails() {
        launchSignedIn("Martha")
        (activity as BriralinActivity).navController.navigate(R.id.splashFragment, bundleOf(NOTIFICATION_PRAYER_ID to "no-such-prayer"))
        waitUntil(what = "a gone prayer's details closed") { currentDestination == R.id.todayFragment }
        val prayerId = shareWithMe("Joanna", "Rain for the farm")
        (activity as BriralinActivity).navController.navigate(R.id.splashFragment, bundleOf(NOTIFICATION_PRAYER_ID to prayerId))
        waitUntil(what = "its details") { currentDestination == R.id.sharedPrayerDetailsFragment && "Rain for the farm" in visibleText().lines() }
    }

    /**
     * From the praying screen's prompt: its OK, the microphone allowed, and once the screen is idle
     * (its intro faded: the screen starts it when it has read its arguments from the app's database,
     * in real time), both dots held in their circles for 5 s, then the right one lifted.
     */
    private fun prayWithBothDots() {
        tapText("OK")
        answerPermissions(allow = true)
        waitUntil(what = "the praying screen") { currentDestination == R.id.sharedPrayingFragment && viewById(R.id.prayingIntroContainer)?.alpha == 0f }
        hold(viewById(R.id.leftDotView)!!, viewById(R.id.leftCircleView)!!)
        hold(viewById(R.id.rightDotView)!!, viewById(R.id.rightCircleView)!!)
        settle(5_000)
        lift(viewById(R.id.rightDotView)!!)
    }

    /** The prayers of [email], a seeded member, on their own phone, signed in with the stand-in's password. */
    private suspend fun prayersOf(email: String): PrayersService {
        val account = StandInAccount("Visitor", email = "visitor.${System.nanoTime()}@example.org")
        val token = account.retrofit(OkHttpClient(), provideMoshi()).create(UserService::class.java)
            .loginUser(LoginUserDto(email, StandInAccount.PASSWORD)).authToken
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        return account.retrofit(client, moshiOverride()).create(PrayersService::class.java)
    }

    /** [friend], a new user on their phone, records a prayer request and shares it with the signed-in user. */
    private fun shareWithMe(friend: String, title: String, withAnUpdate: Boolean = false): String = runBlocking {
        val me = GlobalContext.get().get<UserAccessor>().user!!.userId
        val prayers = StandInAccount(friend, email = "${friend.lowercase()}.${System.nanoTime()}@example.org").service(PrayersService::class.java)
        val audio = MainAudioDto(audioKey = "prayers/request.m4a", audioFrequencies = listOf(0.2f, 0.6f, 0.4f), duration = 12)
        val prayer = prayers.postSharedPrayer(
            CreatePrayerDto(type = "shared", title = title, mainAudio = audio, traits = TraitsDto("v2_shared_prayer_request")),
        ).prayer
        prayers.updateSharedPrayer(prayer.id, UpdatePrayerDto(users = listOf(me)))
        if (withAnUpdate) prayers.postPrayerUpdate(prayer.id, audio.copy(audioKey = "prayers/update.m4a", duration = 8))
        prayer.id
    }
}
