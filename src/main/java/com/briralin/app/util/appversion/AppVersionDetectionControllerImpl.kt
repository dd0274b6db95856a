/*
 * Exposes a one-shot boolean event; sendAppVersionNotSupported posts false to it, and nothing in
 * this class posts true.
 */
package com.briralin.app.util.appversion

import com.briralin.util.SingleLiveEvent
import com.briralin.util.controller.AppVersionDetectionController

class AppVersionDetectionControllerImpl : AppVersionDetectionController {

    override val isAppVersionSupported = SingleLiveEvent<Boolean>()

    override fun sendAppVersionNotSupported() {
        // postValue queues the update for the main thread, so this may be called from any thread.
        isAppVersionSupported.postValue(false)
    }
}
