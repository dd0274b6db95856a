/*
 * Logs an exception to Embrace with a message, defaulting to ERROR severity and no extra
 * properties.
 */
package com.briralin.util.extension

import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity

fun Embrace.logException(error: Throwable, message: String, severity: Severity = Severity.ERROR) =
    logException(error, severity, emptyMap(), message)
