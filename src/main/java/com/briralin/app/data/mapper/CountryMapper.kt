/*
 * Builds a domain Country from a country record, taking the name from sn for language "es", pn for
 * "pt" and n for any other language.
 */
package com.briralin.app.data.mapper

import com.briralin.app.data.dto.CountryDto
import com.briralin.model.auth.Country

fun CountryDto.toCountry(currentLanguage: String) = Country(
    name = when (currentLanguage) {
        "es" -> sn
        "pt" -> pn
        else -> n
    },
    isoName = i,
    flag = f,
    callingCode = c
)
