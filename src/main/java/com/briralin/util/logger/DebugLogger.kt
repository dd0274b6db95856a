/*
 * Writes debug and warning log lines under one fixed tag, only when the build-config accessor
 * reports a debug build.
 */
package com.briralin.util.logger

import android.util.Log
import com.briralin.util.accessor.BuildConfigAccessor

class DebugLogger(
    private val buildConfigAccessor: BuildConfigAccessor,
) {

    private fun log(text: String) {
        // Checked on every call, so non-debug builds write nothing.
        if (buildConfigAccessor.isDebug) {
            Log.d(DEBUG_TAG, text)
        }
    }

    fun logWithClass(
        myClass: Class<out Any>,
        description: String,
    ) {
        // Messages read as the fully qualified class name, a colon, then the description.
        log("${myClass.name} : $description")
    }

    private fun logAsWarning(text: String) {
        if (buildConfigAccessor.isDebug) {
            Log.w(DEBUG_TAG, text)
        }
    }

    fun logAsWarningWithClass(
        myClass: Class<out Any>,
        description: String,
    ) {
        logAsWarning("${myClass.name} : $description")
    }

    companion object {
        private const val DEBUG_TAG = "BRIRALIN_DEBUG_DEV"
    }
}
