/*
 * Holds one member's id, nickname, picture URL and pending flag.
 */
package com.briralin.model.prayers

data class SharedPrayerMember(
    val id: String,
    val nickname: String,
    val profilePictureUrl: String,
    val isPending: Boolean
)
