// Stand-in for DevCycle's logging types (here renamed LanbeDor; no published artifact): the log
// level and a logger that writes to android.util.Log.
package com.lanbedor.sdk.android.util

import android.util.Log

enum class LogLevel(val priority: Int) { VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR) }

abstract class LanbeDorLogger {
    abstract fun log(priority: Int, message: String)

    class DebugLogger : LanbeDorLogger() {
        override fun log(priority: Int, message: String) {
            Log.println(priority, "LanbeDor", message)
        }
    }
}
