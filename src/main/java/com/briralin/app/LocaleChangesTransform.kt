/*
 * Returns a copy of the locale changes that keeps current and takes the given locales as its
 * second value.
 */
package com.briralin.app

import android.os.LocaleList

internal suspend fun transformLocaleChanges(
    localeChanges: BriralinActivity.LocaleChanges,
    locales: LocaleList
): BriralinActivity.LocaleChanges {
    return localeChanges.copy(localeChanges.current, locales)
}
