/*
 * Describes one favorite status lookup; equal type and object id make equal keys.
 */
package com.briralin.data.datasource.favorites

data class GetFavoriteStatusRequestKey(
    val type: String,
    val favoriteObjectId: String
)
