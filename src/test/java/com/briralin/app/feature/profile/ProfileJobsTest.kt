/*
 * Exercises the profile's edit and reminder view models, ReminderAlarmScheduler,
 * NotificationReceiver and RescheduleRemindersReceiver inside a SignedInApp signed in as "Ana".
 * Robolectric's AlarmManager and NotificationManager shadows record what gets scheduled and
 * posted. appNeeds adds the bindings these classes take beyond the data and domain modules; some
 * of them are proxies built by SignedInApp.standIn from a lambda that answers each method call.
 * whenTheBroadcastEnds sends an ordered broadcast and reads state in its final receiver, so checks
 * see the state after the target receiver has returned. tearDown closes the app and stops
 * BackendStandIn after each test.
 */
package com.briralin.app.feature.profile

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.briralin.app.feature.awaitMain
import com.briralin.app.feature.profile.edit.EditProfileViewModel
import com.briralin.app.feature.profile.reminder.NotificationReceiver
import com.briralin.app.feature.profile.reminder.ReminderAlarmScheduler
import com.briralin.app.feature.profile.reminder.ReminderScheduler
import com.briralin.app.feature.profile.reminder.RescheduleRemindersReceiver
import com.briralin.app.feature.profile.reminder.create.CreateReminderViewModel
import com.briralin.backend.BackendStandIn
import com.briralin.core_ui.image_loading.ImageLoader
import com.briralin.data.service.user.UserService
import com.briralin.domain.SignedInApp
import com.briralin.domain.StandInAccount
import com.briralin.domain.repo.dailyworship.DailyWorshipRepository
import com.briralin.model.reminder.ExperienceType
import com.briralin.model.reminder.Reminder
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.logger.DebugLogger
import com.briralin.util.manager.PaywallManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/**
 * Profile edit and reminders against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * This is the application whose system services the shadows wrap, so alarms and notifications
     * read through it are the ones the code under test made.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /** What the profile's classes take from the app's modules besides data and domain. */
    private val appNeeds = module {
        // factoryOf gives a new DailyWorshipRepository on each request, with its constructor
        // arguments resolved from the graph.
        factoryOf(::DailyWorshipRepository)
        // Bound as the interface, so app.get<ReminderScheduler>() returns this one shared
        // alarm-based scheduler.
        single<ReminderScheduler> { ReminderAlarmScheduler(get()) }
        single { PaywallManager(get(), get()) }
        // The lambda receives each call's method name and arguments. It answers true for
        // isNetworkAvailable and false for every other name.
        single { SignedInApp.standIn(InternetConnectionDetectionController::class.java) { name, _ -> name == "isNetworkAvailable" } }
        // Every call on this ImageLoader returns null.
        single { SignedInApp.standIn(ImageLoader::class.java) { _, _ -> null } }
        // The logger's BuildConfigAccessor returns null from every call.
        single { DebugLogger(SignedInApp.standIn(BuildConfigAccessor::class.java) { _, _ -> null }) }
    }

    /**
     * Built per test instance, so each test starts from a fresh signed-in app.
     */
    private val app = SignedInApp(StandInAccount("Ana"), appNeeds)

    @After
    fun tearDown() {
        app.close()
        BackendStandIn.stop()
    }

    @Test
    fun editedNameIsSavedOnTheServer() {
        val viewModel = EditProfileViewModel(app.get(), app.get())
        // Without observers these derived LiveData values stay unset, and the value!! reads below
        // would throw.
        viewModel.isSaveButtonEnabled.observeForever { }
        viewModel.isSuccess.observeForever { }
        viewModel.isError.observeForever { }

        // Two spaces count as blank, so saving stays disabled.
        viewModel.name.value = "  "
        assertFalse("a blank name can't be saved", viewModel.isSaveButtonEnabled.value!!)

        viewModel.name.value = "Ana Maria"
        assertTrue(viewModel.isSaveButtonEnabled.value!!)
        viewModel.updateProfile()
        awaitMain { viewModel.isSuccess.value == true || viewModel.isError.value == true }

        assertEquals(true, viewModel.isSuccess.value)
        // Reads the profile straight from UserService, bypassing the view model, to show the name
        // reached the server. runBlocking is there because getProfileInfo is suspend.
        val onServer = runBlocking { app.account.service(UserService::class.java).getProfileInfo() }
        assertEquals("Ana Maria", onServer.user.nickname)
    }

    @Test
    fun reminderSetInProfileIsScheduledAndItsNotificationOpensTheApp() {
        val viewModel = CreateReminderViewModel(isWakeUp = false, app.get(), app.get())
        viewModel.isSuccess.observeForever { }
        viewModel.error.observeForever { }
        // The first text is the one later expected as a daily worship notification's content text.
        viewModel.setNotificationTexts("Time for your daily worship", "Good morning", "Wake up", "Good night", "Rest", "Music")
        // Days 1 to 7, one for each weekday.
        val everyDay = (1..7).toList()
        viewModel.save(everyDay, hour = 21, minutes = 30, experienceType = ExperienceType.DAILY_WORSHIP)
        awaitMain { viewModel.isSuccess.value != null || viewModel.error.value != null }
        // On success isSuccess carries the saved Reminder. Otherwise the test fails with the view
        // model's error in the message.
        val reminder: Reminder = viewModel.isSuccess.value ?: throw AssertionError("not saved: ${viewModel.error.value}")
        assertEquals(everyDay, reminder.repeatDays)

        // The user lets the app set exact alarms. As the create screen does, the reminder is
        // scheduled and kept where the receiver looks it up.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app.get<ReminderScheduler>().scheduleReminder(context, reminder)
        app.preferences["Reminder"] = reminder
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Seven repeat days give seven alarms, one for each weekday.
        assertEquals("one alarm a weekday", 7, alarms.size)
        // Each alarm falls in the future, including the day whose 21:30 has already passed.
        assertTrue(alarms.all { it.triggerAtTime > System.currentTimeMillis() })

        // The alarm fires: its broadcast reaches the receiver, which posts the reminder before the
        // broadcast ends (after that the phone may stop the app's process).
        val fired = shadowOf(alarms.first().operation).savedIntent
        // The alarm's PendingIntent is aimed at NotificationReceiver.
        assertEquals(NotificationReceiver::class.java.name, fired.component?.className)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val postedWhenTheBroadcastEnded = whenTheBroadcastEnds(fired) { notifications.allNotifications.isNotEmpty() }
        assertEquals(true, postedWhenTheBroadcastEnded)

        // Looked up by the daily worship id, matching the reminder's DAILY_WORSHIP experience
        // type.
        val notification = notifications.getNotification(NotificationReceiver.DAILY_WORSHIP_NOTIFICATION_ID)
        assertEquals("Time for your daily worship", shadowOf(notification).contentText)
        // The last intent saved in the content PendingIntent names the activity that tapping
        // opens.
        val opens = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals("com.briralin.app.BriralinActivity", opens.component?.className)
    }

    @Test
    fun afterARebootWithoutNetworkTheStoredRemindersAreScheduledBeforeTheBroadcastEnds() {
        // Stored before texts were kept, so the receiver fetches the reminders again; the server is out of reach.
        app.preferences["UserLoggedIn"] = true
        // The stored reminder has a null title and text.
        app.preferences["Reminders"] = listOf(reminder("morning"))
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Stopped so any fetch fails. tearDown stops it again after the test.
        BackendStandIn.stop()
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        // The explicit class means only RescheduleRemindersReceiver receives this boot broadcast.
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED).setClass(context, RescheduleRemindersReceiver::class.java)
        // One stored reminder times seven days gives 7 alarms, counted only after the receiver
        // returns.
        assertEquals("one alarm a weekday", 7, whenTheBroadcastEnds(boot) { alarms.scheduledAlarms.size })
    }

    @Test
    fun twoRemindersAtTheSameTimeEachKeepTheirAlarm() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val scheduler = app.get<ReminderScheduler>()
        val wakeUp = reminder("wake-up")
        scheduler.scheduleReminder(context, wakeUp)
        scheduler.scheduleReminder(context, reminder("wind-down"))
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        // Two reminders, each at 7:00 on seven days, give 14 alarms. Because both share the same
        // times, their alarms stay apart only if keyed by more than time.
        assertEquals(14, alarms.scheduledAlarms.size)

        scheduler.cancelReminder(context, wakeUp)
        // After the cancel, every remaining alarm carries the KEY_REMINDER_ID "wind-down", so only
        // wake-up's seven alarms were removed.
        assertEquals(setOf("wind-down"), alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.getStringExtra(NotificationReceiver.KEY_REMINDER_ID) }.toSet())
    }

    /**
     * Every reminder is enabled at 7:00 each day with no texts; only the id differs.
     */
    private fun reminder(id: String) = Reminder(
        id, isWakeUp = true, hour = 7, minutes = 0, repeatDays = (1..7).toList(), isEnabled = true, content = null,
        experienceType = ExperienceType.DAILY_WORSHIP, notificationTitle = null, notificationText = null,
    )

    /** Sends [intent] to its receiver and gives what [check] finds once the receiver has finished with it. */
    private fun <T : Any> whenTheBroadcastEnds(intent: Intent, check: () -> T): T {
        // Stays null until the final receiver runs. check must return a non-null value, or
        // awaitMain keeps waiting.
        var found: T? = null
        // The result receiver of an ordered broadcast runs after every other receiver, here after
        // the target's onReceive. Null permission, null handler, code 0 and no data or extras.
        context.sendOrderedBroadcast(intent, null, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { found = check() }
        }, null, 0, null, null)
        awaitMain { found != null }
        return found!!
    }
}
