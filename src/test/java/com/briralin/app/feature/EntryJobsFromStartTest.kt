package com.briralin.app.feature

import android.app.Notification
import android.app.NotificationManager
import android.graphics.Rect
import android.content.Intent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.graphics.ColorUtils
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.briralin.util.manager.UserSelectionManager
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.briralin.testing.ShadowBitmapWithColorSpace
import java.time.LocalDate
import com.briralin.data.service.dailyworship.DailyWorshipService
import com.briralin.data.service.dailyworship.dto.CreateDailyWorshipUserSessionRequestBody
import com.briralin.data.service.dailyworship.dto.UpdateDailyWorshipUserSessionRequestBody

/**
 * The entry part's jobs from the start, against the backend stand-in: a push the app handles,
 * the home overlay queue and the review prompt after the second day's worship,
 * whose Compose close icon needs [ShadowBitmapWithColorSpace] under Robolectric's legacy graphics.
 */
@Config(shadows = [ShadowBitmapWithColorSpace::class])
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

    /** a friend request pushed to the phone is posted, and its tap opens the request over Today; back then leaves the app. */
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
        // Closing the request returns to Today; the splash is not below it, so back there leaves the
        // app instead of routing the push again.
        closeOverlays()
        assertTrue(R.id.splashFragment !in backStack())
        pressBack(3_000)
        assertTrue(R.id.fellowshipConnectionRequestBottomSheetDialog !in backStack())
    }

    /**
     * a member back after a long time away (seed.json's Eunice, whose last daily worship was
     * months ago) signs in; the server's screens priority serves the welcome back, which the home
     * queue shows over Today, and closing it returns to Today.
     */
    @Test
    fun welcomeBackFromTheScreensPriorityShowsOverToday() {
        signInThroughScreens("eunice@members.example")
        waitUntil(what = "the welcome back") { R.id.treeWelcomeFragment in backStack() }
        waitUntil(what = "the tree") { "Your tree is happy" in visibleText() }
        // The home queue's offers may open above it first.
        repeat(3) { if (currentDestination != R.id.treeWelcomeFragment) pressBack() }
        // The week row lies on the night colour, so its pale day letters read on the orange window.
        assertNotNull(viewById(R.id.weekView)!!.background)

        pressBack()
        waitUntil(what = "Today") { R.id.treeWelcomeFragment !in backStack() && R.id.todayFragment in backStack() }
        closeOverlays()
        assertEquals(R.id.todayFragment, currentDestination)
    }

    /** The nodes under [node] that take a tap. */
    private fun clickable(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config }) + node.children.flatMap(::clickable)

    /**
     * a user new to the app signs up through its screens and finishes today's worship (the quote
     * here, the rest on another phone); once the quote is closed, the finished tree shows the day complete
     * with a streak of 1, and its Continue opens the notifications survey, as after a first day's worship.
     */
    @Test
    fun newUsersFirstDayEndsInTheNotificationsSurvey() {
        launch()
        tap(viewById(R.id.createAccountButton)!!)
        signUpThroughScreens("Joanna")
        waitUntil(what = "the tree") { currentDestination == R.id.treeWelcomeFragment && viewById(R.id.continueBtn)!!.alpha == 1f }
        // The passage, the devotional, the prayer and the optional habits are done on another phone.
        worship(GlobalContext.get().get(), LocalDate.now(), "dailyQuote", withOptional = true)
        tap(viewById(R.id.continueBtn)!!)
        waitUntil(what = "Today") { R.id.todayFragment in backStack() }
        waitUntil(20_000, "the day's quote") {
            currentDestination == R.id.quoteDialogFragment || run { if (currentDestination != R.id.todayFragment) pressBack(); false }
        }
        waitUntil(what = "the quote's Complete") { viewById(R.id.completeButton) != null }
        // Opening the quote completes the day, while the quote is still read.
        settle(3_000)
        tap(viewById(R.id.completeButton)!!, 3_000)
        waitUntil(what = "the finished tree") { currentDestination == R.id.treeCompletedDailyWorshipFragment }
        waitUntil(what = "a streak of 1") { "Daily worship complete" in visibleText() && "1" in visibleText().lines() }
        tapText("Continue", 3_000)
        waitUntil(what = "the notifications survey") { currentDestination == R.id.notificationsSurveyFragment }
    }

    /**
     * on the second day of daily worship (yesterday's and most of today's done on another phone),
     * the finished tree's Continue brings the review prompt over Today; a thumbs down marks the app as
     * reviewed and opens the feedback sheet, whose answer goes out as an e-mail.
     */
    @Test
    fun secondDaysWorshipAsksForAReview() {
        val priscilla = StandInAccount("Priscilla", email = "priscilla.${System.nanoTime()}@example.org")
        worship(priscilla.service(DailyWorshipService::class.java), LocalDate.now().minusDays(1))
        worship(priscilla.service(DailyWorshipService::class.java), LocalDate.now(), "dailyQuote", "devotional")
        signInThroughScreens(priscilla.user.email)
        // The offers that open over Today are closed; then the day's quote opens by itself.
        waitUntil(20_000, "the day's quote") {
            currentDestination == R.id.quoteDialogFragment || run { if (currentDestination != R.id.todayFragment) pressBack(); false }
        }
        waitUntil(what = "the quote's Complete") { viewById(R.id.completeButton) != null }
        tap(viewById(R.id.completeButton)!!, 3_000)
        openTodayHabit("Devotional", "Read")
        // Opening the devotional completes the day; back on Today the finished tree shows.
        settle(3_000)
        pressBack()
        waitUntil(what = "the finished tree") { currentDestination == R.id.treeCompletedDailyWorshipFragment }
        waitUntil(what = "the day complete") { "Daily worship complete" in visibleText() }
        tapText("Continue", 3_000)

        waitUntil(what = "the review prompt") { currentDestination == R.id.softPromptReviewFragment }
        // The prompt's two answers sit side by side under its text: thumbs down, then thumbs up.
        val answers = windows().flatMap { window -> allViews(window).filterIsInstance<ViewRootForTest>().map { window to it } }
            .flatMap { (window, owner) -> clickable(owner.semanticsOwner.unmergedRootSemanticsNode).map { window to it } }
        val (window, down) = answers.groupBy { it.second.boundsInRoot.top }.values.single { it.size == 2 }.minBy { it.second.boundsInRoot.left }
        // The reader touches the thumb where it is drawn (it has no text or description).
        val density = activity.resources.displayMetrics.density
        tapAt((frameOf(window).left + down.boundsInWindow.center.x) / density, (frameOf(window).top + down.boundsInWindow.center.y) / density)
        waitUntil(what = "the feedback sheet") { "What went wrong?" in visibleText() }
        assertEquals(R.id.softPromptFeedbackBottomSheetDialog, currentDestination)
        // Submit, disabled until an answer is given, shows its word: the disabled label reads on the disabled grey.
        assertTrue(ColorUtils.calculateContrast(activity.getColor(R.color.TextContent_Disabled), activity.getColor(R.color.Actions_Inactive)) >= 4.5)
        assertTrue(GlobalContext.get().get<UserSelectionManager>().hasUserReviewedApp(priscilla.user.userId))

        tapText("Bugs")
        typeInCompose("Tell us more…", "The audio stops.")
        tapText("Submit")
        val email = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("What can we do better?: Bugs", ignoreCase = true))
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("The audio stops."))
    }
}

/**
 * The worship of [day], done on another phone through [service] (the user's DailyWorshipService),
 * but for the habits of the [left] types; the optional habits too when [withOptional].
 */
fun worship(service: DailyWorshipService, day: LocalDate, vararg left: String, withOptional: Boolean = false) = runBlocking {
    val session = service.createDailyWorshipUserSession(CreateDailyWorshipUserSessionRequestBody(day.toString(), "en")).body()!!.dailyWorshipUserSession
    service.updateDailyWorshipUserSession(session.id, UpdateDailyWorshipUserSessionRequestBody(
        session.habitStatuses.map { it.copy(isCompleted = it.type !in left) }, session.optionalHabitStatuses.orEmpty().map { it.copy(isCompleted = withOptional) }, day.toString()))
}
