/*
 * Describes one page of favorites of a type; keys with equal fields are equal.
 */
package com.briralin.data.datasource.favorites

data class GetFavoritesRequestKey(
    val type: String,
    val limit: Int,
    val offset: Int
)
