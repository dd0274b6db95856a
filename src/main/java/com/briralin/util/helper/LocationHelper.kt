package com.briralin.util.helper

import android.content.Context
import android.content.res.Resources
import android.telephony.TelephonyManager
import androidx.core.os.ConfigurationCompat
import java.util.Locale

class LocationHelper(private val context: Context) {

    /**
     * The SIM country takes priority; a null or empty SIM value falls back to the device locale.
     */
    fun getCountry(): String {
        val localeLanguage = getSimCountry()
        return if (localeLanguage.isNullOrEmpty().not()) {
            // The Locale constructor upper-cases the country, so a SIM value of "us" becomes "US".
            Locale("", localeLanguage!!).country
        } else {
            getDeviceLocale().country
        }
    }

    fun getDeviceLocaleCountry(): String {
        return getDeviceLocale().country
    }

    fun getISO3Country(): String {
        val localeLanguage = getSimCountry()
        return if (localeLanguage.isNullOrEmpty().not()) {
            // isO3Country throws MissingResourceException when the code has no three-letter form.
            Locale("", localeLanguage!!).isO3Country
        } else {
            getDeviceLocale().isO3Country
        }
    }

    fun getISOCountry(): String {
        val localeLanguage = getSimCountry()
        return if (localeLanguage.isNullOrEmpty().not()) {
            // Returns the raw SIM value, so unlike getCountry its case is not normalised.
            localeLanguage!!
        } else {
            getDeviceLocale().country
        }
    }

    /**
     * Retrieves the device's SIM country.
     *
     * @return The ISO country code of the SIM, or null if not available.
     */
    private fun getSimCountry(): String? {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return telephonyManager?.simCountryIso
    }

    /**
     * Returns the device's primary locale.
     *
     * @return The first locale of the system configuration, or [Locale.US] if none is set.
     */
    private fun getDeviceLocale(): Locale {
        return ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0] ?: Locale.US
    }
}
