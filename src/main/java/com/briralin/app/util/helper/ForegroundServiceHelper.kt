/*
 * Starts services in the foreground, optionally binds to them, and promotes a running service to
 * foreground, choosing platform calls by SDK level. On API 31 and later, start failures are
 * caught, logged to Embrace and reported as false, so binding is skipped. Below 31, nothing is
 * caught and a start always counts as successful. handleForegroundServiceStartAndBind is the
 * public start path: it rejects implicit intents, then starts on the main dispatcher on 31+ and
 * directly otherwise.
 */
package com.briralin.app.util.helper

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.briralin.util.extension.isExplicit
import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ForegroundServiceHelper {
    /**
     * Below Q this is 0. That is harmless here, because the pre-Q branch of
     * startNotificationForeground calls the overload without a type.
     */
    val FOREGROUND_SERVICE_TYPE_DATA_SYNC = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
    } else {
        0
    }
    private val FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
        } else {
            0
        }

    /**
     * Only the API 31+ path can return false. Below that, the start is treated as always
     * successful.
     */
    private fun startForegroundService(context: Context, intent: Intent): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return startForegroundServiceApi31(context, intent)
        }
        ContextCompat.startForegroundService(context, intent)
        return true
    }

    private fun startForegroundServiceAndBind(
        context: Context,
        intent: Intent,
        serviceConnection: ServiceConnection,
        flags: Int
    ): Boolean {
        val started = startForegroundService(context, intent)
        // Binds only when the start was reported successful. The boolean from bindService is not
        // checked.
        if (started) {
            context.bindService(intent, serviceConnection, flags)
        }
        return started
    }

    private suspend fun startForegroundServiceAndBindAsync(
        context: Context,
        intent: Intent,
        serviceConnection: ServiceConnection,
        flags: Int
    ): Boolean {
        // Runs the start and bind on the main thread, whatever dispatcher the calling scope uses.
        return withContext(Dispatchers.Main) {
            startForegroundServiceAndBind(
                context, intent, serviceConnection, flags
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private fun startForegroundServiceApi31(context: Context, intent: Intent): Boolean {
        return try {
            ContextCompat.startForegroundService(context, intent)
            true
        } catch (e: ForegroundServiceStartNotAllowedException) {
            Embrace.getInstance().logException(e)
            false
        } catch (e: IllegalArgumentException) {
            Embrace.getInstance().logException(
                e,
                Severity.ERROR,
                null,
                "Attempt to launch FG service with implicit intent resulted in error, $intent"
            )
            false
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private fun startNotificationForegroundApi31(
        service: Service,
        notificationId: Int,
        notification: Notification,
        foregroundServiceType: Int
    ): Boolean{
        return try {
            service.startForeground(notificationId, notification, foregroundServiceType)
            true
        } catch (e: ForegroundServiceStartNotAllowedException) {
            // Logged only as a warning. The false result is discarded by
            // startNotificationForeground.
            Embrace.getInstance().logException(e, Severity.WARNING)
            false
        }
    }

    fun handleForegroundServiceStartAndBind(
        scope: CoroutineScope,
        context: Context,
        intent: Intent,
        serviceConnection: ServiceConnection,
        flags: Int
    ) {
        // do not allow implicit intent for service
        if (!intent.isExplicit) return
        // starting service in a coroutine for api 31+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The launch returns at once and the start happens later; its boolean result is
            // ignored.
            scope.launch {
                startForegroundServiceAndBindAsync(context, intent, serviceConnection, flags)
            }
        } else {
            startForegroundServiceAndBind(context, intent, serviceConnection, flags)
        }
    }

    fun startNotificationForeground(
        service: Service,
        notificationId: Int,
        notification: Notification,
        foregroundServiceType: Int
    ) {
        // API 31+ catches start refusals, Q through 30 pass the service type, and older versions
        // use the overload without a type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            startNotificationForegroundApi31(
                service, notificationId, notification, foregroundServiceType
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(notificationId, notification, foregroundServiceType)
        } else {
            service.startForeground(notificationId, notification)
        }
    }

    fun startNotificationForegroundMediaPlaybackType(
        service: Service,
        notificationId: Int,
        notification: Notification
    ) {
        // Uses the media playback type, which is 0 below Q but unused there.
        startNotificationForeground(
            service, notificationId, notification, FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
        )
    }
}
