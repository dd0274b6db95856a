/*
 * Pairs a favorite's type string with the favorited object's details.
 */
package com.briralin.domain.model.favorites

data class UserFavorite(
    val type: String,
    val favoriteObject: UserFavoriteObject
)
