/*
 * Calls a StorageManager provider and, if it throws any Exception, logs it to Embrace as a
 * keystore_unavailable warning, returning null instead.
 */
package com.briralin.util.manager

import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity

fun getStorageManagerOrNull(provider: () -> StorageManager): StorageManager? {
    return try {
        provider.invoke()
    } catch (e: Exception) {
        Embrace.getInstance().logException(
            e,
            Severity.WARNING,
            mapOf(
                "exception_type" to e.javaClass.simpleName,
                "error_category" to "keystore_unavailable"
            )
        )
        // Callers get null and must handle missing storage; Throwables that are not Exceptions,
        // such as Errors, are not caught and still propagate.
        null
    }
}
