package com.briralin.app

import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.app.job.JobParameters
import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.background.systemjob.SystemJobService
import java.util.UUID
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.pm.PackageManager
import android.net.NetworkInfo
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.MotionEvent
import android.graphics.Bitmap
import android.graphics.Canvas
import me.toptas.fancyshowcase.FancyShowCaseView
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSystemClock
import org.xmlpull.v1.XmlPullParser
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioFormat
import android.media.AudioTrack
import android.media.MediaRecorder
import java.io.File
import java.nio.ByteOrder
import org.robolectric.shadows.ShadowMediaRecorder
import android.os.Handler
import android.os.SystemClock
import java.nio.ByteBuffer
import android.os.IBinder
import android.os.Process
import java.util.concurrent.Executor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewRootImpl
import android.view.Gravity
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.widget.AbsListView
import android.widget.AbsSeekBar
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.compose.ui.geometry.Offset
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.briralin.backend.BackendStandIn
import com.briralin.domain.StandInAccount
import com.briralin.testing.FakeAndroidKeyStore
import java.lang.reflect.Method
import java.time.Duration
import org.junit.After
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import com.briralin.app.feature.onboarding.coordinator.OnboardingNavCoordinatorFactory
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Runs tests of the app from its start. Before each test the backend stand-in runs on this machine
 * and the system property briralin.baseUrl points the app at it. Robolectric then creates the
 * manifest's application the way Android does: its content providers first (the androidx.startup
 * provider, which starts Koin through KoinInitializer and the initializers that depend on it), then
 * BriralinApplication.onCreate. The backend stand-in is loaded outside the test's sandbox, so the
 * test and the runner share the one server, as a phone and its server would.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private var sandbox: AndroidSandbox? = null

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("com.briralin.backend")
            // Robolectric reuses a sandbox whose configuration equals this one, and its equality
            // ignores the packages not acquired: without a class listed too, an AppStart test run
            // after a plain Robolectric test would get that test's sandbox, with its own copy of
            // the backend stand-in (a second server that the app does not talk to).
            .doNotAcquireClass("com.briralin.backend.BackendStandIn")
            .build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        System.setProperty("briralin.baseUrl", BackendStandIn.start())
        // Branch's library calls HTTPS addresses only: the phone trusts the stand-in's certificate.
        System.setProperty("briralin.branchUrl", BackendStandIn.httpsUrl!!)
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(BackendStandIn.sslContext.socketFactory)
        FakeAndroidKeyStore.install()
        this.sandbox = sandbox as AndroidSandbox
        // The sandbox and its classes serve the next test too: androidx.startup's AppInitializer keeps the
        // initializers it ran (KoinInitializer among them) and would skip them for the next test's app.
        sandbox.robolectricClassLoader.loadClass("androidx.startup.AppInitializer").getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // Likewise Branch keeps its instance, session and request queue, as for a process that goes on.
        sandbox.robolectricClassLoader.loadClass("io.branch.referral.Branch").getDeclaredMethod("shutDown")
            .apply { isAccessible = true }.invoke(null)
        installContentProviders(true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        try {
            super.finallyAfterTest(method)
        } finally {
            installContentProviders(false)
        }
    }

    private fun installContentProviders(install: Boolean) {
        val environment = sandbox?.testEnvironment ?: return
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, install)
    }
}

/**
 * The base of a test that runs the app from its start (see [AppRunner]): launch BriralinActivity
 * from the launcher intent or another intent, let it run, read and drive the screen.
 */
@RunWith(AppRunner::class)
@Config(application = BriralinApplication::class, qualifiers = "w411dp-h891dp", shadows = [ShadowAppServices::class, ShadowAppService::class, ShadowAudioTrackInTime::class, ShadowMediaRecorderToFile::class, ShadowRecreatedActivity::class, ShadowPendingIntentCopy::class])
abstract class AppStart {
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The activity launched last. */
    lateinit var activity: Activity
        private set

    /** Whether the phone is on its network ([disconnect], [reconnect]). */
    private var online = true

    /** Activities stopped under the one on top (see [followActivities]). */
    private val behind = mutableSetOf<Activity>()

    /** The permission request answered last (see [answerPermissions]). */
    private var answered: Any? = null

    /** The intent that the launcher sends: the launcher activity of the app's package. */
    fun launcherIntent(): Intent {
        val context = RuntimeEnvironment.getApplication()
        return context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("The manifest declares no launcher activity")
    }

    /**
     * Starts the activity that [intent] names (the launcher activity by default) up to resumed and
     * lets the app run until it has nothing left to do for [settleMillis] of its clock.
     */
    fun launch(intent: Intent = launcherIntent(), settleMillis: Long = 3_000): Activity {
        val component = intent.component
            ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
                ?.activityInfo?.let { android.content.ComponentName(it.packageName, it.name) }
            ?: error("No activity of the app takes $intent")
        // Android grants the manifest's normal permissions at install; Robolectric grants none.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.INTERNET,
            android.Manifest.permission.ACCESS_NETWORK_STATE,
            android.Manifest.permission.WAKE_LOCK,
            android.Manifest.permission.VIBRATE,
            android.Manifest.permission.RECEIVE_BOOT_COMPLETED,
            android.Manifest.permission.FOREGROUND_SERVICE,
        )
        if (online) connectToWifi()
        // Frames come as the clock moves on (settle), as on a phone; by default Robolectric moves
        // the clock on for each frame asked for, so an endless animation never lets the looper idle.
        ShadowChoreographer.setPaused(true)
        start(intent.setComponent(component))
        settle(settleMillis)
        return activity
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        activity = controller.get()
    }

    /**
     * Does the system's part when the app starts one of its own activities (a relaunch, a link, a
     * notification or a widget button): with FLAG_ACTIVITY_CLEAR_TASK the running ones end and the
     * new one starts alone; a singleTask activity that runs gets the intent (onNewIntent) and comes
     * to the front; else it starts on top and the one below stops; when the top one
     * finishes, the one below comes back, and a finished one below ends. Intents for other apps stay queued for the test to read.
     */
    private fun followActivities() {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = Shadows.shadowOf(app).peekNextStartedActivity() ?: break
            val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName } ?: break
            Shadows.shadowOf(app).nextStartedActivity
            // A finishing activity is not brought back: the app that finishes and starts itself gets a new one.
            val running = controllers.lastOrNull { it.get().javaClass.name == info.name && !it.get().isFinishing }
            if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) controllers.toList().forEach(::end)
            else if (running != null && info.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
                // A singleTask activity that runs takes the intent itself (onNewIntent), and comes to the front.
                controllers.takeLastWhile { it !== running }.forEach(::end)
                if (running.get() in behind) running.newIntent(intent) else running.pause().newIntent(intent).resume()
                toFront(running)
                continue
            } else controllers.lastOrNull()?.let(::toBack)
            start(Intent(intent).setComponent(ComponentName(info.packageName, info.name)))
        }
        controllers.dropLast(1).filter { it.get().isFinishing }.forEach(::end)
        val top = controllers.lastOrNull() ?: return
        if (top.get().isFinishing && controllers.size > 1) {
            end(top)
            toFront(controllers.last())
        }
        // A recreated activity ([ShadowRecreatedActivity]) is a new one under the same controller.
        activity = controllers.last().get()
    }

    /** Stops the activity of [controller] behind another; Android hides a stopped activity's window. */
    private fun toBack(controller: ActivityController<out Activity>) {
        if (controller.get() in behind) return
        controller.pause().stop()
        controller.get().window.decorView.visibility = View.INVISIBLE
        behind += controller.get()
    }

    /** Brings the activity of [controller] back on screen. */
    private fun toFront(controller: ActivityController<out Activity>) {
        if (behind.remove(controller.get())) controller.restart().resume()
        controller.get().window.decorView.visibility = View.VISIBLE
        activity = controller.get()
    }

    private fun end(controller: ActivityController<out Activity>) {
        if (behind.remove(controller.get())) controller.destroy() else controller.pause().stop().destroy()
        controllers -= controller
    }

    /**
     * Hands [intent] to the running app as the system does (see [followActivities]): the user taps
     * it outside the app (another app, the notification shade), so the app's activity has gone behind.
     */
    fun open(intent: Intent, settleMillis: Long = 3_000) {
        controllers.lastOrNull()?.let(::toBack)
        RuntimeEnvironment.getApplication().startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        settle(settleMillis)
    }

    /**
     * Answers the permission prompt that the app raised last, as the user does in the system's
     * dialog: the permissions are granted or denied and the result goes to the activity (and on to
     * the screen that asked). Where the app sent the user to the system's exact-alarm settings
     * instead, the switch is set there and the user comes back to the app.
     */
    fun answerPermissions(allow: Boolean, settleMillis: Long = 1_000) {
        val app = RuntimeEnvironment.getApplication()
        val request = Shadows.shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }
        if (request != null) {
            answered = request
            val permissions = request.requestedPermissions
            if (allow) Shadows.shadowOf(app).grantPermissions(*permissions) else Shadows.shadowOf(app).denyPermissions(*permissions)
            val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            // The dialog (the system's activity that the request started) closes with its answer, which
            // ends the request (Activity.dispatchRequestPermissionsResult), so the app can ask again.
            if (Shadows.shadowOf(app).peekNextStartedActivity()?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) Shadows.shadowOf(app).nextStartedActivity
            val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(permissions.size) { result })
            Shadows.shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
        } else {
            check(Shadows.shadowOf(app).peekNextStartedActivity()?.action == Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM) {
                "The app asks for no permission"
            }
            Shadows.shadowOf(app).nextStartedActivity
            val top = controllers.last()
            toBack(top)
            ShadowAlarmManager.setCanScheduleExactAlarms(allow)
            if (allow) app.sendBroadcast(Intent(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED).setPackage(app.packageName))
            toFront(top)
        }
        settle(settleMillis)
    }

    /** The permissions that the app asks for and the user has not answered yet, if any. */
    fun askedPermissions(): List<String> =
        Shadows.shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }?.requestedPermissions?.toList().orEmpty()

    /**
     * Moves the clock on to [time] (the next one of that time of day) as for a phone left lying
     * until then: it sleeps (the app's looper stands still) and each alarm due by then wakes it and
     * fires in turn.
     */
    fun sleepUntil(time: LocalTime) {
        val alarms = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        // The phone's wall clock: this machine's (which the app reads through java.time), moved on by the earlier sleeps.
        val now = LocalDateTime.now().plus(Duration.ofMillis(wallClockAhead))
        val target = now.toLocalDate().atTime(time).let { if (it.isAfter(now)) it else it.plusDays(1) }
            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val offset = target - System.currentTimeMillis()
        val slept = SystemClock.elapsedRealtime()
        // An alarm's time on the wall clock (RTC) or since boot (ELAPSED_REALTIME), as of now.
        fun due(alarm: ShadowAlarmManager.ScheduledAlarm) =
            if (alarm.type == AlarmManager.RTC || alarm.type == AlarmManager.RTC_WAKEUP) alarm.triggerAtMs - target + offset + slept
            else alarm.triggerAtMs
        while (true) {
            val next = alarms.scheduledAlarms.filter { due(it) <= slept + offset }.minByOrNull(::due)
            val until = next?.let(::due) ?: (slept + offset)
            if (until > SystemClock.elapsedRealtime()) ShadowSystemClock.simulateDeepSleep(Duration.ofMillis(until - SystemClock.elapsedRealtime()))
            val operation = (next ?: break).operation
            // The system delivers an alarm's broadcast: a phone hands the manifest receiver a context on the
            // application, not the (maybe since destroyed) context that set the alarm, which Robolectric's send() uses.
            if (operation != null && Shadows.shadowOf(operation).isBroadcast) {
                RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)!!.cancel(operation)
                operation.send(RuntimeEnvironment.getApplication(), 0, null)
            } else alarms.fireAlarm(next)
            settle(1_000)
        }
        wallClockAhead = target - java.time.Instant.now().toEpochMilli()
    }

    /** How far [sleepUntil] moved the phone's wall clock on. */
    private var wallClockAhead = 0L

    /** The notifications the app has posted and not cancelled, as the status bar shows them. */
    fun postedNotifications(): List<StatusBarNotification> =
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!.activeNotifications.toList()

    /** Taps the posted notification whose title or text holds [text], as in the notification shade. */
    fun tapNotification(text: String, settleMillis: Long = 3_000) {
        val posted = postedNotifications().lastOrNull { posted ->
            listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT, Notification.EXTRA_BIG_TEXT).any {
                posted.notification.extras.getCharSequence(it)?.contains(text, ignoreCase = true) == true
            }
        } ?: error("No notification shows \"$text\"")
        if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) {
            RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!.cancel(posted.tag, posted.id)
        }
        checkNotNull(posted.notification.contentIntent) { "The notification opens nothing" }.send()
        settle(settleMillis)
    }

    /**
     * Places [provider]'s widget on the home screen as a launcher does (its info's initial layout,
     * then the provider's update) and runs the work that the app then enqueues ([runJobs]).
     * Returns the widget's id.
     */
    fun placeWidget(provider: Class<out AppWidgetProvider>): Int {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getReceiverInfo(ComponentName(app, provider), PackageManager.GET_META_DATA)
        val xml = app.resources.getXml(info.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        var layout = 0
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType == XmlPullParser.START_TAG && xml.name == "appwidget-provider") {
                layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0)
            }
        }
        val id = Shadows.shadowOf(AppWidgetManager.getInstance(app)).createWidget(provider, layout)
        settle()
        runJobs()
        return id
    }

    /**
     * Runs the app's enqueued WorkManager work, and the work enqueued within [settleMillis], each
     * once, in WorkManager's job service as the system's JobScheduler does (Robolectric keeps the
     * scheduled jobs and never runs them).
     */
    fun runJobs(settleMillis: Long = 5_000) {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        val ran = mutableSetOf<UUID>()
        repeat((settleMillis / 500).toInt()) {
            workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get().filter { ran.add(it.id) }.forEach { work ->
                val extras = PersistableBundle().apply {
                    putString("EXTRA_WORK_SPEC_ID", work.id.toString())
                    putInt("EXTRA_WORK_SPEC_GENERATION", work.generation)
                }
                val parameters = JobParameters::class.java.constructors.first { it.parameterCount == 13 }.newInstance(
                    null, "androidx.work.systemjobscheduler", 1, extras, Bundle(), null, 0, false, false, false, null, null, null,
                ) as JobParameters
                Robolectric.setupService(SystemJobService::class.java).onStartJob(parameters)
            }
            settle(500)
        }
    }

    /**
     * Puts the phone on a Wi-Fi network that reaches the internet (Robolectric's default network
     * has no capabilities), and tells the app's registered network callbacks, as Android does.
     */
    fun connectToWifi() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java) ?: return
        val network = connectivity.activeNetwork ?: return
        val capabilities = ShadowNetworkCapabilities.newInstance()
        Shadows.shadowOf(capabilities).apply {
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        }
        Shadows.shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        Shadows.shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
        ShadowLooper.idleMainLooper()
    }

    /** Takes the phone off its network and tells the app's network callbacks, as Android does. */
    fun disconnect() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java) ?: return
        val network = connectivity.activeNetwork ?: return
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null)
        Shadows.shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        online = false
        ShadowLooper.idleMainLooper()
    }

    /** Puts the phone back on Wi-Fi after [disconnect] and tells the app's network callbacks. */
    fun reconnect() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java) ?: return
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        online = true
        val network = connectivity.activeNetwork ?: return
        Shadows.shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        connectToWifi()
    }

    /**
     * Lets the app run: the main looper runs what is due, its clock moves on in steps of 100 ms,
     * and the threads that talk to the backend stand-in get real time to answer.
     */
    fun settle(millis: Long = 1_000) {
        var waited = 0L
        while (waited < millis) {
            showWindows()
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            followActivities()
            drawFrame()
            waited += 100
        }
        ShadowLooper.idleMainLooper()
        followActivities()
    }

    private var frame: Bitmap? = null

    /**
     * Draws the windows on screen as a frame, where Robolectric's native graphics draw (its windows
     * have no surface to draw on by themselves): view animations, such as those of a fragment
     * leaving, run from frame to frame and end, as on a phone, instead of staying at their start.
     */
    private fun drawFrame() {
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) return
        val attachInfo = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }
        val drawingTime = Class.forName("android.view.View\$AttachInfo").getDeclaredField("mDrawingTime").apply { isAccessible = true }
        windows().filter { it.width > 0 && it.height > 0 }.forEach { root ->
            attachInfo.get(root)?.let { drawingTime.setLong(it, SystemClock.uptimeMillis()) }
            val bitmap = frame?.takeIf { it.width >= root.width && it.height >= root.height }
                ?: Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { frame = it }
            root.draw(Canvas(bitmap))
        }
    }

    /**
     * Shows the app's windows, as the window manager does once it draws them: Robolectric never
     * tells a window's root that the app is visible, so its views (and animations that wait to be
     * seen, such as Lottie's) stay hidden.
     */
    private fun showWindows() {
        WindowManagerGlobal.getInstance().windowViews
            .filter { it.visibility == View.VISIBLE && it.windowVisibility != View.VISIBLE }
            .forEach { (it.parent as? ViewRootImpl)?.dispatchAppVisibility(true) }
    }

    /**
     * Lets the app run until [condition] holds, or fails once [timeoutMillis] have passed both on
     * its clock and in real time (the backend stand-in answers in real time, slower on a busy machine).
     */
    fun waitUntil(timeoutMillis: Long = 10_000, what: String = "the condition", condition: () -> Boolean) {
        var waited = 0L
        val start = System.currentTimeMillis()
        while (!condition()) {
            check(waited < timeoutMillis || System.currentTimeMillis() - start < timeoutMillis) { "Waited ${timeoutMillis / 1000} s for $what; the screen shows:\n${visibleText()}" }
            settle(100)
            waited += 100
        }
    }

    /** The id of the navigation destination on screen. */
    val currentDestination: Int?
        get() = (activity as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<NavHostFragment>().firstOrNull()?.navController?.currentDestination?.id

    /**
     * The shown views of every window (the activity, then its dialogs and pop-ups), top last: a dialog
     * lies over the activity and a pop-up (a sub-window) over the window it is attached to, whenever
     * they were added.
     */
    fun windows(): List<View> {
        // An activity's own window lies under its dialogs, whenever they were added.
        val shown = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }
            .sortedBy { (it.layoutParams as? WindowManager.LayoutParams)?.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION }
        val (pops, tops) = shown.partition { (it.layoutParams as? WindowManager.LayoutParams)?.type in
            WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW }
        fun over(window: View) = pops.filter { (it.layoutParams as WindowManager.LayoutParams).token == window.windowToken }
        return tops.flatMap { listOf(it) + over(it) } + pops.filter { pop -> tops.none { pop in over(it) } }
    }

    /** The text of every shown text view of every window, one a line, in drawing order. */
    fun visibleText(): String = buildList { windows().forEach { collectText(it, this) } }.joinToString("\n")

    private fun collectText(view: View, into: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView) {
            val text = view.text?.toString().orEmpty().ifBlank { view.hint?.toString().orEmpty() }
            if (text.isNotBlank()) into += text.trim()
        }
        if (view is ViewRootForTest) composeNodes(view.semanticsOwner.unmergedRootSemanticsNode).forEach { node ->
            into += nodeTexts(node)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectText(view.getChildAt(i), into)
    }

    /** The semantics nodes of a compose screen, parents first. */
    private fun composeNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::composeNodes)

    private fun nodeTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text))
            .map { it.trim() }.filter { it.isNotBlank() }

    /**
     * Taps what shows [text]: a view (see [viewByText]) or a compose element (its nearest clickable
     * self or parent), and lets the app run. Of the views and elements that show it, those in the
     * text's exact case come first, then the top-most window's; the first that a finger reaches (see
     * [tap]) is tapped. Fails when the screen shows no such text, or a finger reaches none of them.
     */
    fun tapText(text: String, settleMillis: Long = 1_000, waited: Long = 0) {
        // Each one that shows the text: in exact case, why a finger can't tap it (null: it can), the tap.
        val shown = mutableListOf<Triple<Boolean, () -> String?, () -> Unit>>()
        for (root in windows().asReversed()) {
            allViews(root).asReversed().filter { it.isShown && shows(it, text, ignoreCase = true) }.forEach { view ->
                val target = clickableOf(view)
                shown += Triple(shows(view, text, ignoreCase = false), { outOfReach(view, target) }, { tap(view, settleMillis) })
            }
            allViews(root).filterIsInstance<ViewRootForTest>().forEach { owner ->
                composeNodes(owner.semanticsOwner.unmergedRootSemanticsNode).asReversed().forEach { node ->
                    val labels = nodeTexts(node) + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
                    if (labels.none { it.equals(text, ignoreCase = true) }) return@forEach
                    var target: SemanticsNode? = node
                    while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
                    shown += Triple(text in labels, { if (target == null) "\"$text\" can't be tapped" else outOfReach(owner.view, node, target!!) }) {
                        if (SemanticsProperties.Disabled !in target!!.config) target.config[SemanticsActions.OnClick].action?.invoke()
                        settle(settleMillis)
                    }
                }
            }
        }
        check(shown.isNotEmpty()) { "The screen shows no \"$text\"; it shows:\n${visibleText()}" }
        val why = shown.sortedBy { !it.first }.map { (_, reach, tap) -> reach() ?: return tap() }
        // As a finger waits for what it touches to be drawn (a screen just opened is laid out on its next frame).
        if (waited < 3_000) {
            settle(100)
            return tapText(text, settleMillis, waited + 100)
        }
        throw OutOfReach(why.first())
    }

    /** A tap that a finger can't make: what is to be tapped is not drawn on the screen, or lies under something else. */
    class OutOfReach(message: String) : RuntimeException(message)

    /** Whether [view] shows [text] (as drawn, capitals included) or has it as its content description. */
    private fun shows(view: View, text: String, ignoreCase: Boolean): Boolean {
        val drawn = (view as? TextView)?.let { it.transformationMethod?.getTransformation(it.text, it) ?: it.text }
        return drawn?.toString()?.trim().equals(text, ignoreCase) || view.contentDescription?.toString().equals(text, ignoreCase)
    }

    /** The screen, in pixels (411x891 dp). */
    private val screen get() = RuntimeEnvironment.getApplication().resources.displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }

    /**
     * Where the window of [root] lies on the screen, placed by its gravity and offset as the window
     * manager does (Robolectric leaves every window at the screen's corner: a dialog in its middle).
     */
    fun frameOf(root: View): Rect {
        val params = root.layoutParams as? WindowManager.LayoutParams ?: return Rect(0, 0, root.width, root.height)
        return Rect().also { Gravity.apply(params.gravity.takeIf { it != 0 } ?: (Gravity.TOP or Gravity.START), root.width, root.height, screen, params.x, params.y, it) }
    }

    /**
     * The window that a finger at ([x], [y]) on the screen touches: the top-most touchable window that
     * holds the point, or a modal one above it (a dialog, which takes every touch); null off the screen.
     */
    fun windowAt(x: Int, y: Int): View? {
        if (!screen.contains(x, y)) return null
        for (root in windows().asReversed()) {
            val flags = (root.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
            if (flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0) continue
            if (frameOf(root).contains(x, y)) return root
            if (flags and (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0) return root
        }
        return null
    }

    /**
     * The view under [view] (itself included) that takes a touch at ([x], [y]) in its coordinates, as
     * a ViewGroup hands a touch on: to the child drawn on top that holds the point, and so on down; a
     * view that takes no touch lets it go on to the children below. Null when none takes it.
     */
    fun touchedIn(view: View, x: Float, y: Float): View? {
        if (view is ViewGroup) {
            val children = (0 until view.childCount).map(view::getChildAt).withIndex()
                .sortedWith(compareBy({ it.value.z }, { it.index })).map { it.value }.asReversed()
            for (child in children) {
                if (child.visibility != View.VISIBLE && child.animation == null) continue
                val point = floatArrayOf(x + view.scrollX - child.left, y + view.scrollY - child.top)
                if (!child.matrix.isIdentity) Matrix().also { child.matrix.invert(it) }.mapPoints(point)
                if (point[0] < 0 || point[1] < 0 || point[0] >= child.width || point[1] >= child.height) continue
                touchedIn(child, point[0], point[1])?.let { return it }
            }
        }
        return view.takeIf { takesTouch(it, x, y) }
    }

    /** Whether [view] keeps a touch that starts at ([x], [y]) in it. */
    private fun takesTouch(view: View, x: Float, y: Float): Boolean = when {
        view.isClickable || view.isLongClickable || view.isContextClickable -> true
        view is ViewRootForTest -> IntArray(2).also(view::getLocationInWindow).let { at ->
            composeNodes(view.semanticsOwner.unmergedRootSemanticsNode).any {
                (SemanticsActions.OnClick in it.config || SemanticsActions.ScrollBy in it.config) && it.boundsInWindow.contains(Offset(at[0] + x, at[1] + y))
            }
        }
        view is ScrollView || view is NestedScrollView || view is HorizontalScrollView -> (view as ViewGroup).childCount > 0
        view is RecyclerView || view is AbsListView || view is AbsSeekBar -> view.isEnabled
        // A view whose own class (the app's or a library's, not the framework's) handles touches keeps
        // them: an overlay drawn over the screen (a tutorial) takes a touch that lands on it.
        view.javaClass.getMethod("onTouchEvent", MotionEvent::class.java).declaringClass.name
            .let { !it.startsWith("android") && !it.startsWith("com.google.android") } -> true
        else -> View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(view)?.let { info ->
            info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.get(info)
        } != null
    }

    /** The clickable compose element of [owner] that a touch at ([x], [y]) in the window reaches: the last drawn one there. */
    private fun composeTouched(owner: ViewRootForTest, x: Float, y: Float): SemanticsNode? =
        composeNodes(owner.semanticsOwner.unmergedRootSemanticsNode)
            .lastOrNull { SemanticsActions.OnClick in it.config && it.boundsInWindow.contains(Offset(x, y)) }

    /** Points of [rect] where a finger touches, its middle first. */
    private fun touchPoints(rect: Rect): List<Point> = listOf(Point(rect.centerX(), rect.centerY())) +
        (0 until 25).map { Point(rect.left + rect.width() * (it % 5 * 2 + 1) / 10, rect.top + rect.height() * (it / 5 * 2 + 1) / 10) }

    /**
     * Why a finger can't touch [view] to tap [target] (the view itself or the clickable parent that takes
     * its touch), or null when it can: a point of [view] drawn on the screen, inside its parents, in the
     * top-most window there, where nothing drawn over it (a sheet, a dialog, a scrim) takes the touch first.
     */
    private fun outOfReach(view: View, target: View): String? {
        val root = view.rootView
        val visible = Rect()
        if (!view.isShown || !view.getGlobalVisibleRect(visible)) {
            val at = IntArray(2).also(view::getLocationInWindow)
            val outside = ancestorsOf(view).firstOrNull { it.getGlobalVisibleRect(Rect()) }
                ?.let { ", outside ${describe(it)} (${Rect().also(it::getGlobalVisibleRect).toShortString()})" }.orEmpty()
            return "${describe(view)} is not drawn on the screen: it lies at ${at[0]},${at[1]}, ${view.width}x${view.height}$outside"
        }
        val frame = frameOf(root)
        visible.offset(frame.left, frame.top)
        if (!visible.intersect(screen)) return "${describe(view)} lies off the screen"
        var over: View? = null
        for (point in touchPoints(visible)) {
            val window = windowAt(point.x, point.y) ?: continue
            val at = frameOf(window)
            val touched = touchedIn(window, (point.x - at.left).toFloat(), (point.y - at.top).toFloat())
            if (window === root && (touched === target || !target.isClickable && (touched == null || touched in ancestorsOf(target)))) return null
            over = touched ?: window
        }
        return "${describe(view)} lies under ${over?.let(::describe)}"
    }

    /** As [outOfReach] for the compose element [node] of the compose view [owner], tapped through [target]. */
    private fun outOfReach(owner: View, node: SemanticsNode, target: SemanticsNode): String? {
        val name = "the compose element \"${(nodeTexts(node) + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).firstOrNull()}\""
        val bounds = node.boundsInWindow
        if (!owner.isShown || bounds.width <= 0f || bounds.height <= 0f) return "$name is not drawn on the screen"
        val root = owner.rootView
        val frame = frameOf(root)
        val visible = Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt()).apply { offset(frame.left, frame.top) }
        if (!visible.intersect(screen)) return "$name lies off the screen"
        var over: String? = null
        for (point in touchPoints(visible)) {
            val window = windowAt(point.x, point.y) ?: continue
            val at = frameOf(window)
            val touched = touchedIn(window, (point.x - at.left).toFloat(), (point.y - at.top).toFloat())
            val element = (touched as? ViewRootForTest)?.let { composeTouched(it, (point.x - at.left).toFloat(), (point.y - at.top).toFloat()) }
            if (window === root && touched === owner && element?.id == target.id) return null
            over = element?.let { "the compose element \"${(nodeTexts(it) + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).firstOrNull()}\"" }
                ?: (touched ?: window).let(::describe)
        }
        return "$name lies under $over"
    }

    private fun ancestorsOf(view: View): List<View> = generateSequence(view.parent as? View) { it.parent as? View }.toList()

    /** [view] as a step names it: its class, id and text. */
    fun describe(view: View): String {
        val id = view.id.takeIf { it != View.NO_ID }?.let { runCatching { "id/" + view.resources.getResourceEntryName(it) }.getOrNull() }
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() } ?: view.contentDescription?.toString()
        return listOfNotNull(view.javaClass.simpleName, id, text?.let { "\"${it.trim().take(40)}\"" }).joinToString(" ")
    }

    /**
     * Touches the screen at ([x], [y]) dp as a finger does: the top-most window there, the view drawn on
     * top there that takes the touch (in a compose view, the clickable element drawn there) is tapped
     * (a disabled one does nothing), and the app runs. Returns what lies there.
     */
    fun tapAt(x: Float, y: Float, settleMillis: Long = 1_000): String {
        val density = RuntimeEnvironment.getApplication().resources.displayMetrics.density
        val point = Point((x * density).toInt(), (y * density).toInt())
        val window = windowAt(point.x, point.y) ?: throw OutOfReach("$x,$y lies off the screen")
        val at = frameOf(window)
        val (wx, wy) = (point.x - at.left).toFloat() to (point.y - at.top).toFloat()
        val touched = touchedIn(window, wx, wy)
        val element = (touched as? ViewRootForTest)?.let { composeTouched(it, wx, wy) }
        // What is drawn there: the deepest shown view that holds the point.
        var drawn = window
        while (drawn is ViewGroup) drawn = (0 until drawn.childCount).map(drawn::getChildAt).lastOrNull { child ->
            val r = Rect().also { child.getGlobalVisibleRect(it) }
            child.isShown && r.contains(wx.toInt(), wy.toInt())
        } ?: break
        val there = "drawn there: ${describe(drawn)}; the touch goes to " + when {
            element != null -> "the compose element ${element.config.getOrNull(SemanticsProperties.ContentDescription) ?: nodeTexts(element)} at ${element.boundsInWindow}"
            touched != null -> describe(touched)
            else -> "nothing"
        }
        when {
            element != null -> if (SemanticsProperties.Disabled !in element.config) element.config[SemanticsActions.OnClick].action?.invoke()
            touched != null && touched.isClickable && touched.isEnabled -> touched.performClick()
            // A view that handles touches itself (a tutorial's overlay) gets the finger's down and up.
            touched != null -> listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { touched.onTouchEvent(MotionEvent.obtain(0, 0, it, wx, wy, 0)) }
        }
        settle(settleMillis)
        return there
    }

    /** Closes the tutorial drawn over the screen (the prayers tab's, on a first visit) with a finger's tap on it. */
    fun closeTutorial() {
        waitUntil(what = "the tutorial") { windows().any { window -> allViews(window).any { it is FancyShowCaseView && it.isShown } } }
        tapAt(205f, 445f)
        waitUntil(what = "the tutorial to close") { windows().none { window -> allViews(window).any { it is FancyShowCaseView } } }
    }

    /** [view] and every view under it. */
    fun allViews(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else listOf(view)

    /** The shown view of the top-most window that has the given id. */
    fun viewById(id: Int): View? = windows().asReversed().firstNotNullOfOrNull { root ->
        allViews(root).firstOrNull { it.id == id && it.isShown }
    }

    /** The shown view of the top-most window whose text (or content description) is [text]. */
    fun viewByText(text: String): View? = windows().asReversed().firstNotNullOfOrNull { findByText(it, text) }

    private fun findByText(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text?.toString()?.trim().equals(text, ignoreCase = true)) return view
        if (view.contentDescription?.toString().equals(text, ignoreCase = true)) return view
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) findByText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** [view]'s nearest clickable self or parent, which takes a finger's tap on it (else [view]). */
    private fun clickableOf(view: View): View =
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view

    /** The top-most compose element of [view] (a compose screen) that can scroll down ([sign] 1) or up (-1), or sideways. */
    fun scrolling(view: View, sideways: Boolean, sign: Int): SemanticsNode? {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        val axis = if (sideways) SemanticsProperties.HorizontalScrollAxisRange else SemanticsProperties.VerticalScrollAxisRange
        return (view as? ViewRootForTest)?.let { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }?.lastOrNull { node ->
            val range = node.config.getOrNull(axis)
            SemanticsActions.ScrollBy in node.config && range != null && if (sign > 0) range.value() < range.maxValue() else range.value() > 0
        }
    }

    /**
     * Taps the [action] button of Today's habit card titled [title], as a reader does: scrolls to the
     * card, taps it open when it shows closed, and scrolls until the button shows.
     */
    fun openTodayHabit(title: String, action: String) {
        settle(3_000)
        val list = viewById(R.id.todayContentRecyclerView) as RecyclerView
        // The reader scrolls the list until the card's title can be touched, and back up from the
        // list's end: Today may load again meanwhile (after going online) and leave the card above.
        var step = 100
        waitUntil(20_000, what = title) {
            viewByText(title)?.let { runCatching { checkReach(it) }.isSuccess } == true ||
                run { if (!list.canScrollVertically(step)) step = -step; list.scrollBy(0, step); false }
        }
        fun card(): ViewGroup {
            var view: View = viewByText(title) ?: error("No habit $title on:\n${visibleText()}")
            while (view.parent !is RecyclerView) view = view.parent as View
            return view as ViewGroup
        }
        if (card().height == activity.resources.getDimensionPixelSize(R.dimen.habit_card_collapsed_height)) tap(viewByText(title)!!)
        waitUntil(what = "$title open") { shownText(card(), action) != null || run { list.scrollBy(0, 100); false } }
        tap(shownText(card(), action)!!, 3_000)
    }

    /** The view under [group] that shows [text] and that the card does not clip away. */
    private fun shownText(group: ViewGroup, text: String): View? = allViews(group).firstOrNull {
        it.isShown && it is TextView && it.text.toString() == text && it.getGlobalVisibleRect(Rect())
    }

    /**
     * Fails with [OutOfReach] unless a finger can touch [view]: drawn on the 411x891 dp screen, inside
     * its parents, in the top-most window there and not under a sheet, dialog or scrim. A view of no
     * window (the placed widget's, on the home screen) is not checked.
     */
    fun checkReach(view: View) {
        if (view.isAttachedToWindow) outOfReach(view, clickableOf(view))?.let { throw OutOfReach(it) }
    }

    /**
     * Lets the app run, for up to 3 s, until a finger can touch [view], as a finger waits for what it
     * touches to show (a screen just opened is laid out on its next frame); then [checkReach].
     */
    fun waitForReach(view: View) {
        var waited = 0L
        val start = System.currentTimeMillis()
        while (view.isAttachedToWindow && outOfReach(view, clickableOf(view)) != null && (waited < 3_000 || System.currentTimeMillis() - start < 3_000)) {
            settle(100)
            waited += 100
        }
        checkReach(view)
    }

    /**
     * Taps [view] (its nearest clickable self or parent; a disabled one does nothing) as a finger
     * does, and lets the app run; fails where a finger can't touch it ([checkReach]).
     */
    fun tap(view: View, settleMillis: Long = 1_000) {
        waitForReach(view)
        clickableOf(view).takeIf { it.isEnabled }?.performClick()
        settle(settleMillis)
    }

    /**
     * Touches the shown text view whose text holds [word] at that word, as a finger does: for
     * views that read the touch position or hold clickable spans (the verses of a Bible chapter).
     * Returns false when no shown text holds it; fails when a finger reaches none that does.
     */
    fun tapWord(word: String, settleMillis: Long = 1_000): Boolean {
        var why: String? = null
        for (root in windows().asReversed()) {
            for (view in allViews(root).asReversed()) {
                if (!view.isShown || view !is TextView || view.layout == null || !view.text.contains(word, ignoreCase = true)) continue
                val offset = view.text.indexOf(word, ignoreCase = true) + word.length / 2
                val line = view.layout.getLineForOffset(offset)
                val at = IntArray(2).also(view::getLocationInWindow)
                val x = at[0] + view.totalPaddingLeft - view.scrollX + view.layout.getPrimaryHorizontal(offset)
                val y = at[1] + view.totalPaddingTop - view.scrollY + (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f
                // A finger touches the word where it is drawn on the screen, in the top-most window there.
                val visible = Rect()
                val frame = frameOf(root)
                val window = windowAt(frame.left + x.toInt(), frame.top + y.toInt())
                val touched = window?.let { touchedIn(it, x, y) }
                val target = clickableOf(view)
                if (!view.getGlobalVisibleRect(visible) || !visible.contains(x.toInt(), y.toInt()) || window !== root ||
                    !(touched === target || !target.isClickable && (touched == null || touched in ancestorsOf(target)))) {
                    why = why ?: "\"$word\" in ${describe(view)} is not drawn on the screen or lies under ${(touched ?: window)?.let(::describe)}"
                    continue
                }
                val down = SystemClock.uptimeMillis()
                listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
                    MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).also(root::dispatchTouchEvent).recycle()
                    ShadowLooper.idleMainLooper()
                }
                settle(settleMillis)
                return true
            }
        }
        why?.let { throw OutOfReach(it) }
        return false
    }

    /**
     * Signs [nickname] up on the backend stand-in (as from another phone: a new email address,
     * password `psalm23`), launches the app, signs in through its sign-in
     * screens and closes the announcements and dialogs that open over Today, as a user would with
     * the back button. Returns when Today shows, with the bottom bar.
     */
    fun launchSignedIn(nickname: String = "Ruth"): Activity {
        // Each test's user is new to the server, which runs for the whole test run.
        val account = StandInAccount(nickname, email = "${nickname.lowercase()}.${System.nanoTime()}@example.org")
        signInThroughScreens(account.user.email)
        closeOverlays()
        return activity
    }

    /** Launches the app (unless [launch] is false: onboarding shows) and signs in through its sign-in screens as [email], with the stand-in's password. */
    fun signInThroughScreens(email: String, launch: Boolean = true) {
        if (launch) launch()
        waitUntil(what = "onboarding") { viewById(R.id.signInButton) != null }
        tap(viewById(R.id.signInButton)!!)
        type(R.id.email_input, email)
        tap(viewById(R.id.button_continue_with_auth)!!)
        waitUntil(what = "the password screen") { currentDestination == R.id.myPasswordFragment }
        type(R.id.password_input, StandInAccount.PASSWORD)
        tap(viewById(R.id.button_sign_in)!!.findViewById<View>(R.id.rebrandButtonsPrimaryButton)!!)
        waitUntil(what = "signing in") { currentDestination != R.id.myPasswordFragment }
    }

    /**
     * Presses back while something other than Today is on screen (the announcements, offers and the
     * day's quote that the home queue opens one after another), until Today stays for 2 s. As a
     * person does, a screen is closed once it has been seen (a second), not the moment it comes.
     */
    fun closeOverlays(timeoutMillis: Long = 20_000) {
        var waited = 0L
        var todayFor = 0L
        val start = System.currentTimeMillis()
        while (todayFor < 2_000) {
            check(waited < timeoutMillis || System.currentTimeMillis() - start < timeoutMillis) { "Today did not stay on screen; the screen shows:\n${visibleText()}" }
            if (currentDestination == R.id.todayFragment) {
                todayFor += 500
                settle(500)
            } else {
                todayFor = 0
                settle(1_000)
                if (currentDestination != R.id.todayFragment) pressBack(500)
            }
            waited += 500
        }
    }

    /**
     * Signs [name] up through the sign-up screens (an address new to the stand-in, a password, the
     * name), from the email screen.
     */
    fun signUpThroughScreens(name: String) {
        type(R.id.email_input, "${name.lowercase()}.${System.nanoTime()}@example.org")
        tap(viewById(R.id.consent_checkbox)!!)
        tap(viewById(R.id.button_continue_with_auth)!!)
        waitUntil(what = "the password screen") { currentDestination == R.id.createPasswordFragment }
        type(R.id.password_input, "psalm23psalm23")
        tap(viewById(R.id.button_continue)!!)
        waitUntil(what = "the name screen") { currentDestination == R.id.nameFragment }
        type(R.id.name_input, "$name")
        tap(viewById(R.id.button_continue)!!.findViewById<View>(R.id.rebrandButtonsPrimaryButton)!!)
    }

    /** Types [text] into the field [id] (an edit text, or a view that holds one) and lets the app run. */
    fun type(id: Int, text: String, settleMillis: Long = 500) {
        val view = viewById(id) ?: error("No field ${activity.resources.getResourceEntryName(id)} on screen:\n${visibleText()}")
        val field = view as? EditText ?: allViews(view).filterIsInstance<EditText>().first { it.isShown }
        waitForReach(field)
        field.requestFocus()
        field.setText(text)
        settle(settleMillis)
    }

    /**
     * Types [text] into the compose text field that shows [label] (its hint, label or text) as a
     * finger and the keyboard do (its click, then its text set), and lets the app run; fails where a
     * finger can't touch it.
     */
    fun typeInCompose(label: String, text: String, settleMillis: Long = 500) {
        for (root in windows().asReversed()) allViews(root).filterIsInstance<ViewRootForTest>().forEach { owner ->
            composeNodes(owner.semanticsOwner.unmergedRootSemanticsNode).asReversed().forEach { node ->
                if (nodeTexts(node).none { it.equals(label, ignoreCase = true) }) return@forEach
                var field: SemanticsNode? = node
                while (field != null && SemanticsActions.SetText !in field.config) field = field.parent
                if (field == null) return@forEach
                outOfReach(owner.view, node, field)?.let { throw OutOfReach(it) }
                field.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
                field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
                return settle(settleMillis)
            }
        }
        error("No text field \"$label\" on screen; it shows:\n${visibleText()}")
    }

    /**
     * Puts a finger on [finger] and drags the view onto [target], where the finger stays (the
     * praying screen's dots, held in their circles); [lift] takes it off.
     */
    fun hold(finger: View, target: View, settleMillis: Long = 500) {
        touch(finger, MotionEvent.ACTION_DOWN, 0f, 0f)
        val from = IntArray(2).also(finger::getLocationOnScreen)
        val to = IntArray(2).also(target::getLocationOnScreen)
        touch(finger, MotionEvent.ACTION_MOVE, to[0] + (target.width - finger.width) / 2f - from[0], to[1] + (target.height - finger.height) / 2f - from[1])
        settle(settleMillis)
    }

    /** Takes the finger that [hold] put on [finger] off the screen. */
    fun lift(finger: View, settleMillis: Long = 1_000) {
        touch(finger, MotionEvent.ACTION_UP, 0f, 0f)
        settle(settleMillis)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0).also(view::dispatchTouchEvent).recycle()

    /** Presses the back button, as a phone hands it to the window on top (a dialog's first), and lets the app run. */
    fun pressBack(settleMillis: Long = 1_000) {
        val window = windows().lastOrNull() ?: return
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle(settleMillis)
    }

    /**
     * Picks the item that shows [item] in the drop-down [view] (a spinner) as a finger does in its
     * open list (the spinner selects it), or the time [item] (7:30, 7:30 PM) on a time picker as a
     * finger does on its dial, or the step [item] (a number) of a slider as a finger's drag moves it
     * (its listener is told the touch starts, the progress changes from the user, the touch ends),
     * and lets the app run.
     */
    fun pick(view: View, item: String, settleMillis: Long = 1_000) {
        check(view.isShown && view.isEnabled) { "The drop-down can't be opened" }
        if (view is android.widget.SeekBar) {
            checkReach(view)
            val progress = item.toIntOrNull()?.takeIf { it in view.min..view.max } ?: error("The slider runs ${view.min}-${view.max}, not $item")
            ReflectionHelpers.callInstanceMethod<Any>(android.widget.SeekBar::class.java, view, "onStartTrackingTouch")
            ReflectionHelpers.callInstanceMethod<Any>(android.widget.ProgressBar::class.java, view, "setProgressInternal",
                ClassParameter.from(Int::class.javaPrimitiveType, progress), ClassParameter.from(Boolean::class.javaPrimitiveType, true), ClassParameter.from(Boolean::class.javaPrimitiveType, false))
            ReflectionHelpers.callInstanceMethod<Any>(android.widget.SeekBar::class.java, view, "onStopTrackingTouch")
            return settle(settleMillis)
        }
        if (view is android.widget.TimePicker) {
            val time = LocalTime.parse(item.uppercase(), java.time.format.DateTimeFormatter.ofPattern("[h:mm a][H:mm]", java.util.Locale.US))
            view.hour = time.hour
            view.minute = time.minute
            return settle(settleMillis)
        }
        val spinner = view as? android.widget.Spinner ?: error("No drop-down or time picker")
        val adapter = spinner.adapter ?: error("The drop-down has no items")
        val position = (0 until adapter.count).firstOrNull { position ->
            allViews(adapter.getDropDownView(position, null, spinner)).any { (it as? TextView)?.text?.toString()?.trim().equals(item, ignoreCase = true) }
        } ?: error("The drop-down has no \"$item\"")
        spinner.setSelection(position)
        settle(settleMillis)
    }

    /**
     * Picks [language] (a tag: es, pt, en) on the phone's per-app language screen that the app
     * opened, as the system does: the app's locales are set (LocaleManager, which AppCompatDelegate
     * reads), the app's configuration and default locale change, its activities get the new
     * configuration, and the user comes back to the app, whose screen gets the settings' result.
     */
    fun pickLanguage(language: String, settleMillis: Long = 3_000) {
        val app = RuntimeEnvironment.getApplication()
        check(Shadows.shadowOf(app).peekNextStartedActivity()?.action == Settings.ACTION_APP_LOCALE_SETTINGS) { "The phone's language screen is not open" }
        val screen = Shadows.shadowOf(app).nextStartedActivity
        val top = controllers.last()
        toBack(top)
        val locales = android.os.LocaleList.forLanguageTags(language)
        app.getSystemService(android.app.LocaleManager::class.java)!!.applicationLocales = locales
        RuntimeEnvironment.setQualifiers("+" + locales[0].run { if (country.isEmpty()) this.language else "${this.language}-r$country" })
        android.os.LocaleList.setDefault(locales)
        controllers.toList().forEach { it.configurationChange(android.content.res.Configuration(app.resources.configuration)) }
        toFront(top)
        Shadows.shadowOf(activity).receiveResult(screen, Activity.RESULT_CANCELED, null)
        settle(settleMillis)
    }

    /** Puts a contact in the phone's address book ([AddressBook]), as a phone has them. */
    fun addContact(name: String, phone: String) {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val book = resolver.acquireContentProviderClient(ContactsContract.AUTHORITY)?.let { client ->
            (client.localContentProvider as? AddressBook).also { client.close() }
        } ?: Robolectric.setupContentProvider(AddressBook::class.java, ContactsContract.AUTHORITY)
        book.contacts += name to phone
    }

    /** Finishes the activities that this test launched and stops Koin, which their provider started. */
    @After
    fun stopApp() {
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Koin stops even when what the app left queued fails, or every later test would fail to start.
        try {
            ShadowLooper.idleMainLooper()
        } finally {
            AppServices.destroyAll()
            // The night mode picked in the app ends with its process.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            stopKoin()
            forgetKoinInjections()
        }
    }

    /**
     * App objects (singletons) that inject lazily keep what the first test's Koin gave them, as for a
     * process that goes on; the next test's app gets its own.
     */
    private fun forgetKoinInjections() {
        val delegate = OnboardingNavCoordinatorFactory::class.java.getDeclaredField("splashArgumentsLocalSource\$delegate")
            .apply { isAccessible = true }.get(OnboardingNavCoordinatorFactory)
        val fresh = lazy { GlobalContext.get().get<SplashArgumentsLocalSource>() }
        for (name in listOf("initializer", "_value")) {
            val field = fresh.javaClass.getDeclaredField(name).apply { isAccessible = true }
            delegate.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(delegate, field.get(fresh))
        }
    }
}

/**
 * The phone's address book (the contacts provider of ContactsContract) as the app reads it: one raw
 * contact per name and number, its data rows a structured name and a phone number. Robolectric has
 * no contacts provider.
 */
class AddressBook : ContentProvider() {
    val contacts = mutableListOf<Pair<String, String>>()

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        when (uri) {
            ContactsContract.RawContacts.CONTENT_URI -> MatrixCursor(arrayOf(ContactsContract.RawContacts._ID)).apply {
                contacts.indices.forEach { addRow(arrayOf(it + 1)) }
            }
            ContactsContract.Data.CONTENT_URI -> {
                // Selected by "raw_contact_id=N", as the app asks.
                val id = selection?.substringAfter('=')?.trim()?.toIntOrNull() ?: 0
                MatrixCursor(arrayOf(ContactsContract.Data.CONTACT_ID, ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1)).apply {
                    contacts.getOrNull(id - 1)?.let { (name, phone) ->
                        addRow(arrayOf(id, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, name))
                        addRow(arrayOf(id, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, phone))
                    }
                }
            }
            else -> MatrixCursor(projection ?: emptyArray())
        }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}

/**
 * Runs the app's own services (those its manifest declares) as Android does, where Robolectric only
 * records a start and hands a bound connection a null binder. After the call, on the main thread: a
 * start or a bind creates the service if it does not run (onCreate); a start calls onStartCommand; a
 * bind calls onBind once per intent (told apart as Intent.filterEquals does) and hands the connection
 * that binder. When the last connection goes, the service gets onUnbind (and onRebind at the next
 * bind if it asks); stopService, or the last unbind of a service that was not started, destroys it.
 * ActivityManager lists the running ones. The app binds with BIND_AUTO_CREATE only, so every bind
 * creates. A service's own stopSelf stops it as stopService does ([ShadowAppService]); the test's end
 * destroys the services still running.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
class ShadowAppServices : ShadowContextImpl() {
    @Implementation
    override fun startService(service: Intent): ComponentName? =
        AppServices.componentOf(service)?.also { AppServices.start(it, Intent(service)) } ?: super.startService(service)

    @Implementation
    override fun stopService(name: Intent): Boolean =
        AppServices.componentOf(name)?.let { AppServices.stop(it) } ?: super.stopService(name)

    @Implementation
    override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean =
        AppServices.componentOf(service)?.let { AppServices.bind(it, Intent(service), conn) { run -> run.run() } }
            ?: super.bindService(service, conn, flags)

    @Implementation
    override fun bindService(service: Intent, flags: Int, executor: Executor, conn: ServiceConnection): Boolean =
        AppServices.componentOf(service)?.let { AppServices.bind(it, Intent(service), conn, executor) }
            ?: super.bindService(service, flags, executor, conn)

    @Implementation
    override fun unbindService(conn: ServiceConnection) {
        if (!AppServices.unbind(conn)) super.unbindService(conn)
    }
}

/**
 * Activity.recreate (AppCompat's when the reader picks a night mode) as Android does it: Robolectric's
 * controller recreates the activity and gives the new window focus, which needs the window drawn once;
 * frames wait for the clock here (see [AppStart.launch]), so the choreographer runs by itself for the
 * recreation alone.
 */
@Implements(Activity::class)
class ShadowRecreatedActivity : org.robolectric.shadows.ShadowActivity() {
    @Implementation
    override fun recreate() {
        val controller = ReflectionHelpers.getField<ActivityController<*>>(this, "controller")
        Handler(Looper.getMainLooper()).post {
            // The frame asked for last comes first, so that the new window asks for its own.
            ShadowChoreographer.setPaused(false)
            org.robolectric.shadows.ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay())
            try {
                controller.recreate()
            } finally {
                ShadowChoreographer.setPaused(true)
            }
        }
    }
}

/** A service of the app that stops itself stops as on Android ([AppServices.stopSelf]); Robolectric's only records it. */
@Implements(Service::class)
class ShadowAppService : org.robolectric.shadows.ShadowService() {
    @RealObject
    private lateinit var service: Service

    @Implementation
    override fun stopSelf() {
        super.stopSelf()
        AppServices.stopSelf(service, -1)
    }

    @Implementation
    override fun stopSelf(startId: Int) {
        super.stopSelf(startId)
        AppServices.stopSelf(service, startId)
    }

    @Implementation
    override fun stopSelfResult(startId: Int): Boolean {
        super.stopSelfResult(startId)
        return AppServices.stopSelf(service, startId)
    }
}

/** The app's services that run (see [ShadowAppServices]). */
object AppServices {
    private class Running(val service: Service) {
        var started = false
        val binders = LinkedHashMap<Intent.FilterComparison, IBinder?>()
        val connections = HashSet<ServiceConnection>()
        var unbound = false
        var rebind = false
        var lastStartId = 0
    }

    private val running = LinkedHashMap<ComponentName, Running>()
    private val connected = HashMap<ServiceConnection, ComponentName>()
    private var lastStartId = 0
    private val main get() = Handler(Looper.getMainLooper())

    /** The component of the app's own service that [intent] names, or null for any other service. */
    fun componentOf(intent: Intent): ComponentName? {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.resolveService(intent, 0)?.serviceInfo ?: return null
        return if (info.packageName == app.packageName) ComponentName(info.packageName, info.name) else null
    }

    fun start(component: ComponentName, intent: Intent) {
        main.post {
            val record = running(component, intent)
            record.started = true
            listRunning()
            record.lastStartId = ++lastStartId
            record.service.onStartCommand(intent, 0, lastStartId)
        }
    }

    fun bind(component: ComponentName, intent: Intent, connection: ServiceConnection, executor: Executor): Boolean {
        connected[connection] = component
        main.post {
            // Unbound before it was connected.
            if (connected[connection] != component) return@post
            val record = running(component, intent)
            if (record.unbound) {
                record.unbound = false
                if (record.rebind) record.service.onRebind(intent)
            }
            val binder = record.binders.getOrPut(Intent.FilterComparison(intent)) { record.service.onBind(intent) }
            record.connections += connection
            executor.execute {
                if (binder != null) connection.onServiceConnected(component, binder) else connection.onNullBinding(component)
            }
        }
        return true
    }

    /** False when [connection] is bound to none of the app's services. */
    fun unbind(connection: ServiceConnection): Boolean {
        val component = connected.remove(connection) ?: return false
        main.post {
            val record = running[component] ?: return@post
            if (!record.connections.remove(connection) || record.connections.isNotEmpty()) return@post
            record.rebind = record.binders.keys.map { record.service.onUnbind(it.intent) }.any { it }
            record.unbound = true
            if (!record.started) destroy(component)
        }
        return true
    }

    /** Whether the service ran. */
    fun stop(component: ComponentName): Boolean {
        val wasRunning = component in running
        main.post {
            val record = running[component] ?: return@post
            record.started = false
            if (record.connections.isEmpty()) destroy(component)
        }
        return wasRunning
    }

    /**
     * [service]'s own stopSelf: with no start id ([startId] -1) or the last one it was given, it stops
     * as by [stop]. Whether it stops.
     */
    fun stopSelf(service: Service, startId: Int): Boolean {
        val (component, record) = running.entries.firstOrNull { it.value.service === service } ?: return false
        if (startId >= 0 && startId != record.lastStartId) return false
        stop(component)
        return true
    }

    fun destroyAll() {
        running.keys.toList().forEach { runCatching { destroy(it) } }
        connected.clear()
        lastStartId = 0
    }

    // Robolectric's ServiceController would run the main looper's queue from inside create and destroy.
    private fun running(component: ComponentName, intent: Intent): Running = running[component] ?: run {
        val service = Class.forName(component.className).getDeclaredConstructor().newInstance() as Service
        Running(ServiceController.of(service, intent).get()).also {
            running[component] = it
            listRunning()
            service.onCreate()
        }
    }

    private fun destroy(component: ComponentName) {
        val record = running.remove(component) ?: return
        connected.values.removeAll { it == component }
        listRunning()
        record.service.onDestroy()
    }

    private fun listRunning() {
        val app = RuntimeEnvironment.getApplication()
        Shadows.shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(running.map { (component, record) ->
            ActivityManager.RunningServiceInfo().apply {
                service = component
                started = record.started
                process = app.packageName
                pid = Process.myPid()
                uid = Process.myUid()
            }
        })
    }
}

/**
 * An AudioTrack that plays in time, as a phone's does: it takes no more PCM than its buffer holds and
 * plays its frames as the clock moves on. Robolectric's takes every byte at once and counts it as
 * played, so a player runs through a track as fast as the machine goes.
 */
@Implements(AudioTrack::class)
class ShadowAudioTrackInTime : ShadowAudioTrack() {
    @RealObject
    private lateinit var track: AudioTrack
    private var head = 0L
    private var markFrames = 0L
    private var markMillis = 0L
    private var wasPlaying = false

    /** The frames written so far. */
    private fun received(): Long = super.getPlaybackHeadPosition().toLong()

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = SystemClock.uptimeMillis()
        val playing = track.playState == AudioTrack.PLAYSTATE_PLAYING
        if (playing && wasPlaying) head = markFrames + (now - markMillis) * track.sampleRate / 1000
        val received = received()
        // Started, paused or out of data: the head moves on from here.
        if (!playing || !wasPlaying || head >= received) {
            head = minOf(head, received)
            markFrames = head
            markMillis = now
        }
        wasPlaying = playing
        return head.toInt()
    }

    @Implementation
    override fun native_write_native_bytes(audioData: ByteBuffer, positionInBytes: Int, sizeInBytes: Int, format: Int, isBlocking: Boolean): Int {
        val bytesPerSample = when (format) {
            AudioFormat.ENCODING_PCM_8BIT -> 1
            AudioFormat.ENCODING_PCM_16BIT -> 2
            AudioFormat.ENCODING_PCM_24BIT_PACKED -> 3
            AudioFormat.ENCODING_PCM_FLOAT, AudioFormat.ENCODING_PCM_32BIT -> 4
            else -> return super.native_write_native_bytes(audioData, positionInBytes, sizeInBytes, format, isBlocking)
        }
        val frameSize = bytesPerSample * track.channelCount
        val freeFrames = native_get_buffer_size_frames() - (received() - getPlaybackHeadPosition())
        val size = minOf(sizeInBytes.toLong(), maxOf(freeFrames, 0L) * frameSize).toInt()
        return super.native_write_native_bytes(audioData, positionInBytes, size, format, isBlocking)
    }

    @Implementation
    override fun flush() {
        super.flush()
        head = 0
        markFrames = 0
        markMillis = SystemClock.uptimeMillis()
    }
}

/**
 * A MediaRecorder that records into its output file as a phone's does: the quiet room's silence
 * (16-bit mono WAV at its sampling rate) for as long as it recorded. Robolectric's writes no file,
 * so a recorded prayer had nothing to play back or upload.
 */
@Implements(MediaRecorder::class)
class ShadowMediaRecorderToFile : ShadowMediaRecorder() {
    private var startedAt = 0L

    @Implementation
    override fun start() {
        super.start()
        startedAt = SystemClock.uptimeMillis()
    }

    @Implementation
    override fun stop() {
        super.stop()
        val rate = audioSamplingRate.takeIf { it > 0 } ?: 16_000
        val size = ((SystemClock.uptimeMillis() - startedAt) * rate / 1000 * 2).toInt()
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + size).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(size)
        File(outputPath).outputStream().use { it.write(header.array()); it.write(ByteArray(size)) }
    }
}
