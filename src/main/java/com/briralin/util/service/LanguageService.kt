/*
 * Declares the contract for reading the app's current language and locale and for reacting to
 * locale changes. Implementations supply the three properties, and the function forms below return
 * those properties by default, so overriding a property changes both ways of reading it.
 */
package com.briralin.util.service

import android.os.Build
import android.os.LocaleList
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

interface LanguageService {
    val currentLanguage: String
    val currentLocale: Locale
    val currentLocaleWithRegion: Locale

    /*
     * The same values for callers that ask for them as functions; other JVM names keep them apart
     * from the properties' getters.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("currentLanguageValue")
    fun getCurrentLanguage(): String = currentLanguage

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("currentLocaleValue")
    fun getCurrentLocale(): Locale = currentLocale

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("currentLocaleWithRegionValue")
    fun getCurrentLocaleWithRegion(): Locale = currentLocaleWithRegion

    fun isEnglishLanguage(): Boolean
    fun isSpanishLanguage(): Boolean
    fun isPortugueseLanguage(): Boolean
    suspend fun onLanguageMaybeChanged(): Boolean
    fun onChangeLanguageWhileRunning(
        previousLocales: LocaleList,
        newLocales: LocaleList,
        activity: AppCompatActivity,
        onRestartApp: () -> Unit
    )
    /**
     * The annotation tells lint that a true result means the device runs API 33 or later, so calls
     * guarded by this check need no separate version test.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
    fun deviceSupportsAppLevelLanguage(): Boolean
}
