/*
 * Holds one notification; userId, nickname, profilePictureUrl, prayerId and isCreator have
 * defaults, and the rest must be passed.
 */
package com.briralin.data.service.notification.entity

data class NotificationDataEntity(
    val id: Int,
    val title: String,
    val message: String,
    val type: String,
    val userId: String? = null,
    val nickname: String? = null,
    val profilePictureUrl: String? = null,
    val prayerId: String? = null,
    val isCreator: Boolean = false,
    val payload: Map<String, String>,
)
