/*
 * Resolves the app's language from the JVM default locale, or else from the adjusted default
 * locale list, accepting only en, es or pt and falling back to English. When the system locales
 * change while the app runs, it compares the first supported language in the old and new lists. If
 * they differ, it notifies the activity, stops media services, syncs the language and relaunches.
 * Syncing compares the current language with the last synced code kept in storage. On a change it
 * clears local caches, re-identifies the user and records the new code, all under a mutex.
 */
package com.briralin.app.util.service

import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.lifecycleScope
import com.briralin.app.BriralinActivity
import com.briralin.app.extensions.stopAllMediaServices
import com.briralin.app.util.callback.OnResetLanguageCallback
import com.briralin.core.experiment.lanbedor.LanbeDorProvider
import com.briralin.data.datasource.LocalSourceCacheManager
import com.briralin.util.Constants
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.helper.LocationHelper
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.LanguageService
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class LanguageServiceImpl(
    private val locationHelper: LocationHelper,
    private val localSourceCacheManager: LocalSourceCacheManager,
) : LanguageService, KoinComponent {
    /**
     * These three dependencies are resolved lazily through Koin on first access, not passed
     * through the constructor.
     */
    private val lanbeDorProvider by inject<LanbeDorProvider>()
    private val userAccessor by inject<UserAccessor>()
    private val storageManager by inject<StorageManager>()

    /** Holds the last confirmed synced language ISO code. */
    private var lastSyncedLanguage: String =
        storageManager.lastSyncedLanguage ?: currentLanguage.also {
            // On first run nothing is stored, so the current language is seeded and persisted, and
            // the first onLanguageMaybeChanged call then returns false.
            storageManager.lastSyncedLanguage = it
        }

    /**
     * Serializes the cache clear and re-identify so concurrent callers cannot both run them for
     * one change.
     */
    private val languageChangeMutex = Mutex()

    override fun onChangeLanguageWhileRunning(
        previousLocales: LocaleList,
        newLocales: LocaleList,
        activity: AppCompatActivity,
        onRestartApp: () -> Unit,
    ) {
        // Both lists are reduced to their first supported language, so a region-only change such
        // as en-US to en-GB gives "en" twice and no restart; two lists with no supported language
        // both give null and also cause no restart.
        val previousLocale = getFirstMatchedLocale(previousLocales)
        val currentLocale = getFirstMatchedLocale(newLocales)
        if (previousLocale != currentLocale) {
            onChangeLanguageWhileRunning(activity, onRestartApp)
        }
    }

    private fun onChangeLanguageWhileRunning(
        activity: AppCompatActivity,
        onRestartApp: () -> Unit,
    ) {
        // Notify the activity that the language is being reset.
        (activity as? OnResetLanguageCallback)?.onResetLanguage()

        // Stop services running on background.
        activity.stopAllMediaServices()

        // The sync is awaited before finishAndRelaunch, and onRestartApp runs last.
        activity.lifecycleScope.launch {
            onLanguageMaybeChanged()
            BriralinActivity.finishAndRelaunch(activity)
            onRestartApp()
        }
    }

    private fun LocaleListCompat.firstSupportedLanguage(): String? {
        // Scans in preference order, so [fr-FR, es-MX, en-US] gives "es"; an empty list or one
        // with no supported language gives null.
        repeat(size()) { index ->
            get(index)?.language?.takeIf { it in supportedLanguageIsoCodes }?.let { return it }
        }
        return null
    }

    private val deviceLanguage: String
        get() {
            // The JVM default wins if supported; otherwise a default of "fr" with the list [fr,
            // pt] gives "pt", and a list with no supported language gives "en".
            val javaLocaleIsoCode = Locale.getDefault().language
            if (javaLocaleIsoCode in supportedLanguageIsoCodes) {
                return javaLocaleIsoCode
            }
            return LocaleListCompat.getAdjustedDefault().firstSupportedLanguage()
                ?: "en"
        }

    private fun getFirstMatchedLocale(localeList: LocaleList): String? {
        val localeListCompat = LocaleListCompat.wrap(localeList)
        return localeListCompat.firstSupportedLanguage()
    }

    /**
     * Tiramisu is API level 33.
     */
    override fun deviceSupportsAppLevelLanguage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /**
     * Recomputed on every read, never cached, so a locale change is seen at once.
     */
    override val currentLanguage: String
        get() = deviceLanguage

    override val currentLocale: Locale
        get() {
            val language = currentLanguage
            // Adds a country only when the constants table has one for the language; otherwise the
            // Locale carries the language alone.
            val countryCode = Constants.SupportedLanguages.getCountryForLanguage(language)
            return if (countryCode != null) {
                Locale(language, countryCode)
            } else {
                Locale(language)
            }
        }

    override val currentLocaleWithRegion: Locale
        get() = Locale(currentLanguage, locationHelper.getDeviceLocaleCountry())

    override fun isEnglishLanguage(): Boolean = currentLanguage == "en"

    override fun isPortugueseLanguage(): Boolean = currentLanguage == "pt"

    override fun isSpanishLanguage(): Boolean = currentLanguage == "es"

    /**
     * Clears local caches and re-identifies the user when the current language
     * differs from the last synced one. Returns whether the language changed.
     */
    override suspend fun onLanguageMaybeChanged(): Boolean {
        // If language hasn't changed, skip any further operations
        if (currentLanguage == lastSyncedLanguage) {
            return false
        }

        return languageChangeMutex.withLock {
            // Read once so that the same code is used to identify the user and is then stored.
            val currentLanguage = this.currentLanguage
            if (currentLanguage != lastSyncedLanguage) {
                // Invalidate all components that need to be fresh for proper language support
                localSourceCacheManager.clearAllLocalSources()
                lanbeDorProvider.identifyUser(
                    userAccessor.user,
                    currentLanguage,
                )
                // The in-memory and persisted copies change only after identifyUser returns; if a
                // step throws, neither is updated and the next call tries again.
                lastSyncedLanguage = currentLanguage
                storageManager.lastSyncedLanguage = currentLanguage
                true
            } else {
                false
            }
        }
    }

    companion object {
        /**
         * All language resolution in this class filters against these three ISO codes.
         */
        private val supportedLanguageIsoCodes = setOf("en", "es", "pt")
    }
}
