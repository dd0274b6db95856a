/*
 * Calls package-manager queries through the flag-object overloads on API 33 (TIRAMISU) and later
 * and through the deprecated int-flag overloads before that, so callers pass plain int flags on
 * every version.
 */
package com.briralin.util.extension

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

@Suppress("DEPRECATION")
@SuppressLint("QueryPermissionsNeeded")
fun PackageManager.queryIntentActivitiesCompat(intent: Intent, flags: Int): List<ResolveInfo> {
    return when {
        // The int flags are widened to Long to build ResolveInfoFlags.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
            queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
        else -> queryIntentActivities(intent, flags)
    }
}

/**
 * Throws NameNotFoundException when no package with that name can be found.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int): PackageInfo? {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        else -> getPackageInfo(packageName, flags)
    }
}
