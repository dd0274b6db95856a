/*
 * Supplies a fixed app version string and the device's Android release version to readers of
 * BuildVersionAccessor.
 */
package com.briralin.app.util.accessor

import android.os.Build
import com.briralin.util.accessor.BuildVersionAccessor

class RuntimeBuildVersionAccessor : BuildVersionAccessor {
    override val appVersion: String
        get() = "2.150.0"
    override val osVersion: String
        get() = Build.VERSION.RELEASE
}
