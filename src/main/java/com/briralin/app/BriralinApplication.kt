/*
 * Runs app startup: it checks for root, registers an activity lifecycle monitor and schedules a
 * periodic cleanup worker. Outside debug builds, a main-thread coroutine checks for root; on a
 * rooted device it logs a warning, finishes every app task and kills its own process one second
 * later. The three dependencies come lazily from the Koin scope, so each is resolved on first use
 * rather than at construction. Embrace init-time markers bracket the whole of onCreate.
 */
package com.briralin.app

import android.app.ActivityManager
import android.app.Application
import android.os.Process
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.briralin.app.util.DeleteLocalArgumentsWorker
import com.briralin.app.util.rootdetection.RootDetectionService
import com.briralin.core.activity.ActivityLifecycleMonitor
import com.briralin.util.accessor.BuildConfigAccessor
import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity
import io.embrace.android.embracesdk.internal.instrumentation.bytecode.ApplicationInitTimeBytecodeEntrypoint
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

class BriralinApplication : Application() {

    /**
     * Synchronized lazy so the coroutine and onCreate resolve one shared instance, whichever
     * touches it first.
     */
    private val buildConfigAccessor: BuildConfigAccessor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }
    private val rootDetectionService: RootDetectionService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }
    private val activityLifecycleMonitor: ActivityLifecycleMonitor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    override fun onCreate() {
        // This start marker and the end marker at the close of onCreate bound the measured init
        // time, so new setup belongs between them.
        ApplicationInitTimeBytecodeEntrypoint.applicationInitStart()

        super.onCreate()

        // The root check is only launched here, so onCreate finishes registration and scheduling
        // before the coroutine runs, even on a rooted device.
        MainScope().launch {
            if (buildConfigAccessor.isDebug) return@launch
            if (rootDetectionService.isRooted()) {
                handleRootedDevice()
            }
        }

        registerActivityLifecycleCallbacks(activityLifecycleMonitor)

        startDeleteArgumentsWork()

        ApplicationInitTimeBytecodeEntrypoint.applicationInitEnd()
    }

    private suspend fun handleRootedDevice() {
        val embrace = Embrace.getInstance()
        // The warning is logged only while the app has tasks open; tasks are closed either way.
        if (getRunningTasks().isNotEmpty()) {
            embrace.logException(Exception("Unable to run on rooted device"), Severity.WARNING)
        }
        closeAppTasks()
        // The pause suspends rather than blocks, so the main thread keeps running for that second
        // before the process is killed.
        delay(1_000)
        killAppProcess()
    }

    private fun closeAppTasks() {
        getRunningTasks().forEach { task -> task.finishAndRemoveTask() }
    }

    private fun getRunningTasks(): List<ActivityManager.AppTask> {
        val activityManager = ContextCompat.getSystemService(this, ActivityManager::class.java)
        // A missing ActivityManager yields an empty list, so logging is skipped and no tasks are
        // closed.
        return activityManager?.appTasks.orEmpty()
    }

    private fun killAppProcess() {
        val pid = Process.myPid()
        Process.killProcess(pid)
    }

    private fun startDeleteArgumentsWork() {
        try {
            // Debug builds use the shortest allowed period of 15 minutes
            val duration = if (buildConfigAccessor.isDebug) {
                Duration.ofMillis(900_000L)
            } else {
                // Release builds repeat every DELETE_ARGUMENTS_REPEAT_INTERVAL days, which is 5.
                Duration.ofDays(DELETE_ARGUMENTS_REPEAT_INTERVAL)
            }
            val deleteLocalArgumentsWorkRequest = PeriodicWorkRequest
                .Builder(DeleteLocalArgumentsWorker::class.java, duration)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiresDeviceIdle(true)
                        .build()
                )
                .build()
            // With KEEP, an already-enqueued "DeleteLocalArgumentsWork" is left untouched, so a
            // changed period or constraint does not replace existing scheduled work.
            WorkManager.getInstance(this)
                .enqueueUniquePeriodicWork(
                    "DeleteLocalArgumentsWork",
                    ExistingPeriodicWorkPolicy.KEEP,
                    deleteLocalArgumentsWorkRequest
                )
        } catch (e: Throwable) {
            // Any failure, including a Koin lookup error, is only logged, so app startup continues
            // without the worker.
            Embrace.getInstance().logException(e, Severity.WARNING)
        }
    }

    companion object {
        private const val DELETE_ARGUMENTS_REPEAT_INTERVAL = 5L
    }
}
