package com.briralin.app.feature

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.briralin.app.AppStart
import com.briralin.app.R
import com.briralin.app.feature.notification.PushNotificationsService
import com.briralin.data.service.usercontacts.UserContactsService
import com.briralin.data.service.usercontacts.dto.AddPendingRelationshipDto
import com.briralin.domain.StandInAccount
import com.briralin.util.accessor.UserAccessor
import com.google.firebase.messaging.RemoteMessage
import com.lanbedor.sdk.android.api.LanbeDorClient
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The entry part's jobs from the start, against the backend stand-in: a push the app handles
 * (J25) and the home overlay queue (J27). J29's review prompt opens from Today after the second
 * day's daily worship, but Robolectric's default graphics can't draw its close icon (a Compose
 * vector: Bitmap.createBitmap with a colour space returns null), so no test drives it.
 */
class EntryJobsFromStartTest : AppStart() {
    /** The destinations on the navigation's back stack, the one on screen last. */
    private fun backStack(): List<Int> = (activity as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().single().navController.currentBackStack.value.map { it.destination.id }

    /**
     * The flag client's settings as stubs/lanbedor-settings.json has them, but for the evangelism
     * center, whose announcement would otherwise open first after each sign-in.
     */
    @Before
    fun flagsWithoutTheEvangelismCenter() {
        val file = File.createTempFile("lanbedor", ".json").apply { deleteOnExit() }
        file.writeText("""{"variables": {"feed-mvp": true, "ai-companion": true, "groups-master-switch": true, "bible-hub-mvp": true}}""")
        System.setProperty(LanbeDorClient.SETTINGS_PROPERTY, file.path)
    }

    @After
    fun defaultFlags() {
        System.clearProperty(LanbeDorClient.SETTINGS_PROPERTY)
    }

    /** J25: a friend request pushed to the phone is posted, and its tap opens the request over Today. */
    @Test
    fun friendRequestPushOpensTheRequestThroughSplash() {
        launchSignedIn("Lois")
        val lois = GlobalContext.get().get<UserAccessor>().user!!.userId
        val boaz = StandInAccount("Boaz", email = "boaz.${System.nanoTime()}@example.org")
        runBlocking { boaz.service(UserContactsService::class.java).addPendingRelationship(AddPendingRelationshipDto(to = lois)) }

        // What the server sends through Firebase: the app's own message, as JSON in the data.
        val message = """{"type": "friendRequest", "localizedTexts": {"en": {"title": "Fellowship", "message": "Boaz wants to connect"}},
            "user": {"_id": "${boaz.user.userId}", "nickname": "Boaz"}, "action": {}}"""
        Robolectric.buildService(PushNotificationsService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("briralin@fcm.googleapis.com").addData("message", message).build())
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        waitUntil(what = "the notification") { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("Boaz", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Boaz wants to connect", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        launch(shadowOf(notification.contentIntent).savedIntent)
        // Splash routes to Today, then opens the request over it (Today's own offers may open above).
        waitUntil(what = "the friend request") {
            backStack().dropWhile { it != R.id.todayFragment }.getOrNull(1) == R.id.fellowshipConnectionRequestBottomSheetDialog
        }
        waitUntil(what = "Boaz's request") { "Boaz" in visibleText() }
    }

    /**
     * J27: a member back after a long time away (seed.json's Eunice, whose last daily worship was
     * months ago) signs in; the server's screens priority serves the welcome back, which the home
     * queue shows over Today, and closing it returns to Today.
     */
    @Test
    fun welcomeBackFromTheScreensPriorityShowsOverToday() {
        launch()
        waitUntil(what = "onboarding") { viewById(R.id.signInButton) != null }
        tap(viewById(R.id.signInButton)!!)
        type(R.id.email_input, "eunice@members.example")
        tap(viewById(R.id.button_continue_with_auth)!!)
        waitUntil(what = "the password screen") { currentDestination == R.id.myPasswordFragment }
        type(R.id.password_input, StandInAccount.PASSWORD)
        tap(viewById(R.id.button_sign_in)!!.findViewById<View>(R.id.rebrandButtonsPrimaryButton)!!)
        waitUntil(what = "the welcome back") { R.id.treeWelcomeFragment in backStack() }
        waitUntil(what = "the tree") { "Your tree is happy" in visibleText() }
        // The home queue's offers may open above it first.
        repeat(3) { if (currentDestination != R.id.treeWelcomeFragment) pressBack() }

        pressBack()
        waitUntil(what = "Today") { R.id.treeWelcomeFragment !in backStack() && R.id.todayFragment in backStack() }
        closeOverlays()
        assertEquals(R.id.todayFragment, currentDestination)
    }
}
