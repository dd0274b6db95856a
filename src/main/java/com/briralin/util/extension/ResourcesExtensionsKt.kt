/*
 * Extension helpers on Android Resources that convert density-independent pixels to whole pixels,
 * read a float resource, and report whether the current configuration is in night mode.
 */
package com.briralin.util.extension

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue

fun Resources.getPxFromDp(dp: Float): Int {
    // applyDimension multiplies by the display density and toInt truncates, so 10dp at density
    // 2.75 gives 27.5 and then 27.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics
    ).toInt()
}

fun Resources.getFloatValue(id: Int): Float {
    val outValue = TypedValue()
    getValue(id, outValue, /* resolveRefs= */ true)
    return outValue.float
}

val Resources.isDarkThemeOn: Boolean
    get() {
        val ver = Build.VERSION.SDK_INT
        // isNightModeActive exists only from API 30 (R), so older versions mask the night bits of
        // uiMode instead.
        return if (ver < Build.VERSION_CODES.R) {
            (configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        } else {
            configuration.isNightModeActive
        }
    }
