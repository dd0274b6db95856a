package com.briralin.app.feature.profile

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.AppStart
import com.briralin.app.R
import com.briralin.app.util.view.SwipeRevealLayout
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.google.android.material.textfield.TextInputLayout
import com.squareup.moshi.Moshi
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/**
 * The profile part's jobs from the app's start: a reader signed up on the backend stand-in signs in,
 * opens their profile from Today's toolbar and goes on from there as a user does.
 */
class AccountFromStartTest : AppStart() {

    private val storage get() = GlobalContext.get().get<StorageManager>()
    private val paywallManager get() = GlobalContext.get().get<PaywallManager>()

    /** Opens the profile from Today: the reader's picture in the toolbar. */
    private fun openProfile() {
        tap((viewById(R.id.profilePictureView) ?: viewById(R.id.streakProfilePictureView))!!)
        waitUntil(what = "the profile") { currentDestination == R.id.profileFragment }
    }

    private fun openProfileOf(nickname: String) {
        launchSignedIn(nickname)
        openProfile()
    }

    /** A JSON call to the stand-in as the reader. */
    @Suppress("UNCHECKED_CAST")
    private fun call(method: String, path: String, body: Map<String, Any?>): Map<String, Any?> {
        val json = Moshi.Builder().build().adapter(Any::class.java)
        val request = Request.Builder().url(System.getProperty("briralin.baseUrl") + path).header("Authorization", "Bearer ${storage.authToken}")
            .method(method, json.toJson(body).toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { json.fromJson(it.body!!.string()) } as Map<String, Any?>
    }

    /** the profile shows the reader and their stats: two days of daily worship done in a row. */
    @Test
    fun profileShowsTheReaderAndTheirStats() {
        launchSignedIn("Ruth")
        for (day in listOf(LocalDate.now().minusDays(1), LocalDate.now())) {
            @Suppress("UNCHECKED_CAST")
            val session = call("POST", "api/v3/daily-worship-user-session", mapOf("date" to day.toString()))["userDailySession"] as Map<String, Any?>
            val done = (session["habits"] as List<Map<String, Any?>>).map { it + ("isCompleted" to true) }
            call("PUT", "api/v3/daily-worship-user-session/${session["_id"]}", mapOf("habits" to done))
        }
        openProfile()
        waitUntil(what = "the reader's name, e-mail and longest streak") {
            visibleText().let { "Ruth" in it && storage.user!!.email in it } &&
                (viewById(R.id.longestStreakTv) as? TextView)?.text?.toString() == "2"
        }
        // The header's edit pen, and for a member who is not hybrid basic the Plus badge and ring, show their pictures.
        listOf(R.id.penIv, R.id.plusUserIv, R.id.plusUserRing).forEach { assertNotNull((viewById(it) as ImageView).drawable) }
        // The ring lies around the picture; without a photo the reader's letter lies on its disc and reads on it.
        val picture = viewById(R.id.profilePictureIv) as ImageView
        val ring = viewById(R.id.plusUserRing)!!
        assertEquals(listOf(picture.left, picture.top, picture.right, picture.bottom), listOf(ring.left, ring.top, ring.right, ring.bottom))
        assertTrue(ColorUtils.calculateContrast((viewById(R.id.profilePictureTv) as TextView).currentTextColor, centreOf(picture.drawable)) >= 4.5)
    }

    /** signing out in the settings ends the session; the app starts again on onboarding. */
    @Test
    fun signingOutInTheSettingsEndsTheSession() {
        openProfileOf("Naomi")
        tap(viewById(R.id.settingsButton)!!)
        waitUntil(what = "the settings") { currentDestination == R.id.settingsFragment }
        tap(viewById(R.id.button_sign_out)!!)
        waitUntil(what = "the confirmation") { viewByText("Sign out") != null }
        tap(viewByText("Sign out")!!)
        waitUntil(what = "the session to end") { !storage.isUserLoggedIn() }
        waitUntil(what = "onboarding's sign in") { viewById(R.id.signInButton) != null }
    }

    /** Dark mode in the settings: the app comes back in its night colours, and the settings read on them. */
    @Test
    fun darkModeInTheSettingsShowsTheNightColours() {
        openProfileOf("Miriam")
        tap(viewById(R.id.settingsButton)!!)
        waitUntil(what = "the settings") { currentDestination == R.id.settingsFragment }
        tapText("Dark mode")
        waitUntil(what = "the dark mode choices") { viewByText("Device settings") != null }
        tapText("On")
        waitUntil(what = "the settings in night colours") {
            activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES &&
                currentDestination == R.id.settingsFragment
        }
        val label = viewByText("Dark mode") as TextView
        assertTrue(ColorUtils.calculateContrast(label.currentTextColor, (activity.window.decorView.background as ColorDrawable).color) >= 4.5)
        // Back on Today, the toolbar's streak number reads on the orange bar, and the reader's letter lies on its disc and reads on it.
        repeat(3) { if (currentDestination != R.id.todayFragment) pressBack() }
        waitUntil(what = "Today") { currentDestination == R.id.todayFragment }
        val streak = viewById(R.id.streakNumberTv) as TextView
        assertTrue(ColorUtils.calculateContrast(streak.currentTextColor, (viewById(R.id.todayToolbar)!!.background as ColorDrawable).color) >= 4.5)
        val disc = viewById(R.id.streakProfilePictureView)!!.findViewById<View>(R.id.profileImageCircleFrame)!!
        val letter = viewById(R.id.streakProfilePictureView)!!.findViewById<TextView>(R.id.nameTv)!!
        assertTrue(disc.left <= letter.left && disc.top <= letter.top && disc.right >= letter.right && disc.bottom >= letter.bottom)
        assertTrue(ColorUtils.calculateContrast(letter.currentTextColor, centreOf(disc.background)) >= 4.5)
    }

    /** The colour at the middle of a picture (a placeholder disc). */
    private fun centreOf(picture: Drawable): Int = (picture as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }

    /** a session that the server dropped takes the reader back to the start, signed out. */
    @Test
    fun aSessionTheServerDroppedGoesBackToSignIn() {
        launchSignedIn("Tamar")
        // The reader signed out on another phone, and the server dropped every session of theirs.
        call("POST", "api/v2/users/logout", emptyMap())
        tap((viewById(R.id.profilePictureView) ?: viewById(R.id.streakProfilePictureView))!!)
        // The app starts again, as sign out does, and the phone shows the new activity.
        waitUntil(what = "onboarding's sign in") { viewById(R.id.signInButton) != null }
        assertFalse(storage.isUserLoggedIn())
        assertFalse(activity.isFinishing)
    }

    /** the reader, who has no photo, gives themself another name in edit profile. */
    @Test
    fun editProfileRenamesTheReader() {
        openProfileOf("Keziah")
        tap(viewById(R.id.profileContainer)!!)
        waitUntil(what = "edit profile") { currentDestination == R.id.editProfileFragment }
        type(R.id.nameInput, "Kezia")
        tapText("Save")
        waitUntil(what = "the new name") { storage.user!!.nickname == "Kezia" }
    }

    /** Invite in the profile copies the reader's invite link; a reader without one gets it from the server. */
    @Test
    fun inviteGetsTheReaderAnInviteLink() {
        openProfileOf("Dorcas")
        tapText("Invite")
        tapText("Copy invite link")
        waitUntil(what = "the invite link") { !storage.user!!.referral?.url.isNullOrEmpty() }
    }

    /** a reminder set in the profile is scheduled with AlarmManager; it posts each morning, also after its notification was tapped. */
    @Test
    fun aReminderSetInTheProfileIsScheduled() {
        openProfileOf("Lois")
        // The reader allows exact alarms and notifications when asked.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        tap(viewById(R.id.reminderButton)!!)
        waitUntil(what = "the reminders") { currentDestination == R.id.reminderFragment }
        // The list's own background, not the orange window that each reminder's switch takes.
        assertNotNull((viewById(R.id.appBar)!!.parent.parent as View).background)
        tap(viewById(R.id.addNewReminderBtn)!!)
        tap(viewById(R.id.wakeUpBtn)!!)
        waitUntil(what = "the new reminder") { currentDestination == R.id.createReminderFragment }
        // Its own background, not the orange window that the checked type's radio takes.
        assertNotNull((viewById(R.id.appBar)!!.parent.parent as View).background)
        tap(viewById(R.id.meditationBtn)!!)
        // A time later today on this machine's clock, which the app reads for the day its alarms fall on.
        val at = LocalTime.now().plusMinutes(2).withSecond(0).withNano(0)
        pick(viewById(R.id.timePicker)!!, at.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US)))
        listOf(R.id.mondayView, R.id.tuesdayView, R.id.wednesdayView, R.id.thursdayView, R.id.fridayView, R.id.saturdayView, R.id.sundayView).forEach { tap(viewById(it)!!) }
        tap(viewById(R.id.saveButton)!!)
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        waitUntil(what = "the reminder's alarms") { alarms.scheduledAlarms.isNotEmpty() }
        // The morning's notification, tapped, starts the app's activity again; the next morning's still posts.
        sleepUntil(at.plusMinutes(1))
        tapNotification("Good morning, Lois")
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!.cancelAll()
        sleepUntil(at.plusMinutes(1))
        assertTrue(postedNotifications().any { it.notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Good morning, Lois" })
    }

    /** a reminder swiped open, its delete shown, is still open when the list scrolls it away and back. */
    @Test
    fun aReminderSwipedOpenStaysOpenWhenScrolledBack() {
        launchSignedIn("Joanna")
        // More reminders than the list shows at once, set on the reader's other phone.
        repeat(20) { call("POST", "api/v2/reminders", mapOf("days" to listOf(1), "hour" to 7, "minutes" to it, "type" to "wakeUp", "experienceType" to "meditation")) }
        openProfile()
        tap(viewById(R.id.reminderButton)!!)
        waitUntil(what = "the reminders") { currentDestination == R.id.reminderFragment && ((viewById(R.id.recyclerView) as RecyclerView).adapter?.itemCount ?: 0) >= 20 }
        settle()
        val list = viewById(R.id.recyclerView) as RecyclerView
        fun first() = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<SwipeRevealLayout>(R.id.swipeToRevealL)!!
        // A finger swipes the first reminder to the left.
        val row = first()
        val down = SystemClock.uptimeMillis()
        listOf(0.9f, 0.7f, 0.5f, 0.3f, 0.1f, 0.1f).forEachIndexed { i, x ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 5 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            MotionEvent.obtain(down, down + i * 20L, action, row.width * x, row.height / 2f, 0).let { row.dispatchTouchEvent(it); it.recycle() }
        }
        settle()
        assertTrue("the first reminder opens", first().isOpened)
        // The reader scrolls to the list's end and back up.
        while (list.canScrollVertically(1)) { list.scrollBy(0, list.height * 4 / 5); settle(300) }
        while (list.canScrollVertically(-1)) { list.scrollBy(0, -list.height * 4 / 5); settle(300) }
        assertTrue("the first reminder is still open", first().isOpened)
    }

    /** the paywall shows; the store stand-in sells nothing, so buying leaves the reader unpaid. */
    @Test
    fun thePaywallShowsAndTheReaderStaysUnpaid() {
        openProfileOf("Eunice")
        tap(viewById(R.id.paywallActionC)!!)
        waitUntil(what = "the paywall") { currentDestination == R.id.paywallOfferFragment }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The store answers unavailable, so the paywall asks to sign in to Google Play; the reader declines.
        tapText("Not now")
        tap(viewById(R.id.ctaBtn)!!, settleMillis = 3_000)
        assertEquals(R.id.paywallOfferFragment, currentDestination)
        assertEquals(UserRoleUIState.BASIC, paywallManager.getUserRoleState())
        // Restore purchase, Terms, Privacy and Promo code show on the orange window.
        assertNotEquals((activity.window.decorView.background as ColorDrawable).color, (viewById(R.id.legalTv) as TextView).linkTextColors.defaultColor)
    }

    /** a promo code that the stand-in does not hold is refused, and the reader stays unpaid. */
    @Test
    fun anUnknownPromoCodeIsRefused() {
        openProfileOf("Priscilla")
        tap(viewById(R.id.promoCodeTv)!!)
        waitUntil(what = "the promo code sheet") { currentDestination == R.id.promoCodeDialogFragment }
        tap(viewById(R.id.promoCodeInput)!!)
        (viewById(R.id.promoCodeInput) as EditText).setText("EASTER50")
        // The focused box is not the orange of its label.
        assertNotEquals((activity.window.decorView.background as ColorDrawable).color, (viewById(R.id.promoCodeInputLayout) as TextInputLayout).boxBackgroundColor)
        tap(viewById(R.id.applyBtn)!!.findViewById<View>(R.id.button)!!)
        val refused = RuntimeEnvironment.getApplication().getString(R.string.error_unavailable_promo)
        waitUntil(what = "the refusal") { refused in visibleText() }
        assertEquals(UserRoleUIState.BASIC, paywallManager.getUserRoleState())
    }
}
