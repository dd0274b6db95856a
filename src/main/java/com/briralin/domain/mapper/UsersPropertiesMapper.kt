/*
 * Maps user property records to app models, copying id, nickname and picture URL; the list form
 * keeps order and length.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.user.dto.UserPropertiesDto
import com.briralin.model.user.UserProperties

fun UserPropertiesDto.toUserProperties() = UserProperties(
    userId = userId,
    nickname = nickname,
    profilePictureUrl = profilePictureUrl,
)

fun List<UserPropertiesDto>.toUsersProperties() = this.map { it.toUserProperties() }
