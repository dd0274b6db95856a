/*
 * Converts favorites DTOs into domain favorites. A wrapper's list is mapped entry by entry, and
 * each entry's nested object is mapped through toUserFavoriteObject.
 */
package com.briralin.domain.mapper.favorites

import com.briralin.data.service.favorites.dto.UserFavoriteDto
import com.briralin.data.service.favorites.dto.UserFavoriteObjectDto
import com.briralin.data.service.favorites.dto.UserFavoriteWrapperDto
import com.briralin.domain.model.favorites.UserFavorite
import com.briralin.domain.model.favorites.UserFavoriteObject
import java.time.OffsetDateTime

fun UserFavoriteObjectDto.toUserFavoriteObject(): UserFavoriteObject {
    return UserFavoriteObject(
        id = id,
        dailyWorshipTitle = title,
        dailyWorshipDate = OffsetDateTime.parse("${dateString}T00:00:00.000Z")
    )
}

fun UserFavoriteDto.toUserFavorite(): UserFavorite {
    return UserFavorite(
        type = type,
        favoriteObject = favoriteObject.toUserFavoriteObject()
    )
}

fun UserFavoriteWrapperDto.toUserFavorites(): List<UserFavorite> {
    // Keeps the wrapper's order and maps each entry once, so the output has exactly as many items
    // as the input.
    return favorites.map { it.toUserFavorite() }
}
