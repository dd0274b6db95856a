/*
 * Lets a component expose the controller that signals unsupported app versions.
 */
package com.briralin.app.util.appversion

import com.briralin.util.controller.AppVersionDetectionController

interface AppVersionDetectionHost {
    val appVersionDetectionController: AppVersionDetectionController
}
