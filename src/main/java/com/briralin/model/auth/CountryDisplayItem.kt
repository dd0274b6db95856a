/*
 * Closed base type, so a when over its subclasses can be exhaustive.
 */
package com.briralin.model.auth

sealed class CountryDisplayItem
