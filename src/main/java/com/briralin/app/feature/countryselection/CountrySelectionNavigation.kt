/*
 * A contract for opening the country selection screen.
 */
package com.briralin.app.feature.countryselection

interface CountrySelectionNavigation {

    fun navigateToCountrySelection()
}
