/*
 * Filters the country list from CountriesProvider by a search query and exposes the result as rows
 * of letter headers and countries. onQueryChanged updates the query LiveData, and
 * filteredCountries maps every query value through findCountries and then
 * mapToCountryDisplayItems.
 */
package com.briralin.app.feature.countryselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.briralin.app.util.provider.CountriesProvider
import com.briralin.model.auth.Country
import com.briralin.model.auth.CountryDisplayItem
import com.briralin.model.auth.CountryHeaderItem
import com.briralin.model.auth.CountryItem

import java.util.Locale

class CountryCodeViewModel(countryProvider: CountriesProvider) : ViewModel() {

    private val query = MutableLiveData<String?>()

    private val countries: List<Country> = countryProvider.countries

    val filteredCountries: LiveData<List<CountryDisplayItem>>

    init {
        // The query starts as an empty string, so the non-null assertion below never fails on the
        // first value and the first observer receives every country.
        query.value = ""
        filteredCountries =
            query.map { countryQuery: String? ->
                mapToCountryDisplayItems(findCountries(countryQuery!!))
            }
    }

    private fun findCountries(query: String): List<Country> {
        // An empty query skips filtering and returns the provider list itself.
        if (query.isEmpty()) return countries
        // Lowercasing both sides with Locale.ROOT gives case-insensitive substring matching that
        // does not depend on the device locale; "ger" matches both "Germany" and "Niger".
        val lowerCaseQuery = query.lowercase(Locale.ROOT)
        return buildList {
            countries.forEach { country ->
                val lowerCaseName = country.name.lowercase(Locale.ROOT)
                if (lowerCaseName.contains(lowerCaseQuery)) {
                    add(country)
                }
            }
        }
    }

    // Inserts a header item before each run of countries sharing the same first letter
    private fun mapToCountryDisplayItems(countries: List<Country>): List<CountryDisplayItem> {
        val displayItems = mutableListOf<CountryDisplayItem>()
        // The NUL sentinel cannot equal a real first letter, so the first country always gets a
        // header. For example, Albania, Algeria and Belgium become the rows A, Albania, Algeria,
        // B, Belgium.
        var lastLetter = '\u0000'
        for (country in countries) {
            // The comparison is exact and case-sensitive, and first() throws on an empty name.
            if (lastLetter != country.name.first()) {
                lastLetter = country.name.first()
                displayItems.add(CountryHeaderItem(lastLetter))
            }
            displayItems.add(CountryItem(country))
        }
        return displayItems
    }

    fun onQueryChanged(query: String) {
        this.query.value = query
    }
}
