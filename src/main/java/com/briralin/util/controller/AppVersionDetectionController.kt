/*
 * Exposes an observable version-supported flag and a way to report unsupported versions.
 */
package com.briralin.util.controller

import androidx.lifecycle.LiveData

interface AppVersionDetectionController {
    val isAppVersionSupported: LiveData<Boolean>

    fun sendAppVersionNotSupported()
}
