// Stand-in for the Embrace Android SDK (io.embrace:embrace-android-sdk), which no registry here
// serves: the members the app calls, writing what they are given to android.util.Log.
package io.embrace.android.embracesdk

import android.app.Application
import android.util.Log

enum class Severity(internal val priority: Int) {
    INFO(Log.INFO),
    WARNING(Log.WARN),
    ERROR(Log.ERROR)
}

class Embrace private constructor() {

    @Volatile
    var isStarted: Boolean = false
        private set

    @Volatile
    private var userIdentifier: String? = null

    /**
     * start only sets the flag and logs here; the Embrace SDK begins capturing sessions and
     * sending them to Embrace's servers.
     */
    fun start(application: Application) {
        isStarted = true
        Log.i(TAG, "started for ${application.packageName}")
    }

    fun setUserIdentifier(userId: String?) {
        userIdentifier = userId
        Log.i(TAG, "user identifier: $userId")
    }

    fun logInfo(message: String) = log(Log.INFO, message)

    fun logWarning(message: String) = log(Log.WARN, message)

    fun logError(message: String) = log(Log.ERROR, message)

    fun logException(
        throwable: Throwable,
        severity: Severity = Severity.ERROR,
        properties: Map<String, Any>? = null,
        message: String? = null,
    ) {
        val text = buildString {
            append(message ?: throwable.toString())
            if (!properties.isNullOrEmpty()) append(' ').append(properties)
            userIdentifier?.let { append(" user=").append(it) }
        }
        Log.println(severity.priority, TAG, text + '\n' + Log.getStackTraceString(throwable))
    }

    private fun log(priority: Int, message: String) {
        Log.println(priority, TAG, userIdentifier?.let { "$message user=$it" } ?: message)
    }

    companion object {
        private const val TAG = "Embrace"
        private val instance = Embrace()

        @JvmStatic
        fun getInstance(): Embrace = instance
    }
}
