/*
 * Declares a suspending check that reports whether the device is rooted.
 */
package com.briralin.app.util.rootdetection

internal interface RootDetectionService {
    suspend fun isRooted(): Boolean
}
