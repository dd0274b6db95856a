/*
 * Value-equal key carrying the favorite type and object id to delete.
 */
package com.briralin.data.datasource.favorites

data class DeleteFavoriteRequestKey(
    val type: String,
    val favoriteObjectId: String
)
