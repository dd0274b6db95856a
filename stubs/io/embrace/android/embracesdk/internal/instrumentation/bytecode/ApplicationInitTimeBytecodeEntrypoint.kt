// Stand-in for Embrace's application-start timing hook (embrace-android-sdk): logs how long
// Application.onCreate took between the two calls.
package io.embrace.android.embracesdk.internal.instrumentation.bytecode

import android.os.SystemClock
import android.util.Log

object ApplicationInitTimeBytecodeEntrypoint {
    private var startedAt = 0L

    @JvmStatic
    fun applicationInitStart() {
        startedAt = SystemClock.uptimeMillis()
    }

    @JvmStatic
    fun applicationInitEnd() {
        Log.i("Embrace", "application init took ${SystemClock.uptimeMillis() - startedAt} ms")
    }
}
