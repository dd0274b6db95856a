/*
 * Loads countries from a bundled JSON asset, converts each entry for the current language, sorts
 * by name and caches the list. The countries getter reloads whenever LanguageService reports a
 * language other than the one recorded at the last load. getCountryByIsoCode searches that same
 * list.
 */
package com.briralin.app.util.provider

import android.content.Context
import com.briralin.app.data.dto.CountryDto
import com.briralin.app.data.mapper.toCountry
import com.briralin.model.auth.Country
import com.briralin.util.service.LanguageService
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Gets a list of [Country]
 */
class CountriesProvider(
    private val context: Context,
    private val languageService: LanguageService,
    private val moshi: Moshi,
) {

    companion object {
        private const val COUNTRY_FILE = "countries.json"
    }

    private var cachedCountries: List<Country>? = null
    /**
     * Language of the cached list; readCountryFiles updates it before mapping, so the getter's
     * comparison matches what was loaded.
     */
    private var language: String = languageService.getCurrentLanguage()

    /**
     * List of all countries
     */
    val countries: List<Country>
        get() {
            val currentLanguage = languageService.getCurrentLanguage()
            // Example: after the app language changes, language no longer equals currentLanguage,
            // so the asset is read and mapped once more, then reused until the next change.
            if (cachedCountries == null || language != currentLanguage) {
                cachedCountries = readCountryFiles()
            }

            return cachedCountries.orEmpty()
        }

    private fun readCountryFiles(): List<Country> {
        language = languageService.getCurrentLanguage()

        return context.assets
            .open(COUNTRY_FILE)
            .bufferedReader()
            .use { it.readText() }
            .let { text ->
                val listType = Types.newParameterizedType(List::class.java, CountryDto::class.java)
                val adapter = moshi.adapter<List<CountryDto>>(listType)

                // A null parse result becomes an empty list; sorting runs after mapping, so order
                // follows the converted names.
                adapter.fromJson(text).orEmpty()
                    .map { it.toCountry(language) }
                    .sortedBy { it.name }
            }
    }

    /**
     * Get [Country] by ISO country code, falling back to the United States.
     */
    fun getCountryByIsoCode(countryCode: String): Country {
        // Matching ignores case, so "us" finds "US"; any code with no match returns the fixed
        // fallback Country.
        return countries
            .find { it.isoName.lowercase() == countryCode.lowercase() }
            ?: Country(
                "United States",
                "US",
                "https://restcountries.eu/data/usa.svg",
                "+1"
            )
    }
}
