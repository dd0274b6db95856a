/*
 * Display entry that wraps one Country, alongside the header entry.
 */
package com.briralin.model.auth

class CountryItem(val country: Country) : CountryDisplayItem()
