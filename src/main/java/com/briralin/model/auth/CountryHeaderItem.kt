/*
 * Display entry that carries a single character as a section header.
 */
package com.briralin.model.auth

class CountryHeaderItem(val header: Char) : CountryDisplayItem()
