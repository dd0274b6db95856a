/*
 * Context extension helpers for resources, clipboard, system services, theme and screen size.
 * String lookups first resolve a resource name to an id and yield null when no resource matches.
 * Screen size reads window metrics bounds on Android 11 and later and display metrics before that.
 * Vector drawables are drawn into a bitmap at their intrinsic size and then wrapped as a
 * BitmapDrawable. Clipboard copying builds a plain-text clip and passes it to a private helper
 * that sets it only when the clipboard service exists.
 */
package com.briralin.util.extension

import android.app.ActivityManager
import android.app.AlarmManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.copyPlainTextToClipboard(label: CharSequence, text: CharSequence) {
    val clip = ClipData.newPlainText(label, text)
    setClipboardPrimaryClip(clip)
}

fun Context.color(@ColorRes colorId: Int): Int = ContextCompat.getColor(this, colorId)

fun Context.colorStateList(@ColorRes colorId: Int): ColorStateList? =
    ContextCompat.getColorStateList(this, colorId)

fun Context.drawable(@DrawableRes drawableId: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableId)

fun Context.bitmapDrawableFromVector(@DrawableRes drawableId: Int) =
    BitmapDrawable(resources, getBitmapFromVectorDrawable(drawableId))

/**
 * getIdentifier returns 0 when no string resource has that name, so 0 is mapped to null.
 */
fun Context.getStringIdentifier(idName: String): Int? =
    resources.getIdentifier(idName, "string", packageName).takeUnless { it == 0 }

/**
 * Null when the name resolves to no string resource; otherwise the string is loaded by its id.
 */
fun Context.getStringByIdentifier(idName: String): String? = getStringIdentifier(idName)?.let(::getString)

/**
 * Same lookup, with the format arguments substituted into the resource string.
 */
fun Context.getStringByIdentifier(idName: String, vararg formatArgs: Any): String? =
    getStringIdentifier(idName)?.let { getString(it, *formatArgs) }

/**
 * Below Android 12 this is always true; otherwise AlarmManager decides, and a missing service
 * counts as false.
 */
fun Context.hasExactAlarmPermission() =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
        ContextCompat.getSystemService(this, AlarmManager::class.java)?.canScheduleExactAlarms() == true

/**
 * Masking uiMode to its night bits keeps other mode flags out of the comparison.
 */
fun Context.isDarkMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun Context.isServiceRunning(serviceClassName: String): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    // Integer.MAX_VALUE requests every running service; a null manager or list yields false.
    return manager?.getRunningServices(Integer.MAX_VALUE)?.any { serviceInfo ->
        serviceInfo.service.className == serviceClassName
    } ?: false
}

val Context.screenHeightPixelSize: Int
    get() {
        val wm = getSystemService(WindowManager::class.java)!!
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The bottom edge of the current window bounds is taken as the height.
            wm.currentWindowMetrics.bounds.bottom
        } else {
            DisplayMetrics().also {
                @Suppress("DEPRECATION")
                wm.defaultDisplay.getMetrics(it)
            }.heightPixels
        }
    }

val Context.screenWidthPixelSize: Int
    get() {
        val wm = getSystemService(WindowManager::class.java)!!
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The right edge of the current window bounds is taken as the width.
            wm.currentWindowMetrics.bounds.right
        } else {
            DisplayMetrics().also {
                @Suppress("DEPRECATION")
                wm.defaultDisplay.getMetrics(it)
            }.widthPixels
        }
    }

/**
 * @return [Bitmap] from a given vector drawable id, or null if the drawable can't be loaded
 */
private fun Context.getBitmapFromVectorDrawable(@DrawableRes drawableId: Int): Bitmap? {
    // Returning null here hands BitmapDrawable a null bitmap in bitmapDrawableFromVector.
    val drawable = ContextCompat.getDrawable(this, drawableId) ?: return null
    // createBitmap throws if either intrinsic dimension is not positive; ARGB_8888 keeps
    // transparency.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    Canvas(bitmap).apply {
        // Bounds matching the canvas make the drawable fill the whole bitmap.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(this)
    }
    return bitmap
}

private fun Context.setClipboardPrimaryClip(clip: ClipData) {
    // If the clipboard service is unavailable, the clip is dropped without error.
    ContextCompat.getSystemService(this, ClipboardManager::class.java)?.run {
        setPrimaryClip(clip)
    }
}

/**
 * Returns a string indicating the OS theme is light, dark or auto, for analytics.
 */
fun Context.getOsThemeForAnalytics() = when (
    this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
) {
    // Any other night value, such as undefined, reports auto.
    Configuration.UI_MODE_NIGHT_YES -> "dark"
    Configuration.UI_MODE_NIGHT_NO -> "light"
    else -> "auto"
}
