/*
 * Holds a fellowship user's id, nickname, picture URL, phone and contact name.
 */
package com.briralin.model.fellowship

data class FellowshipUser(
    val id: String,
    val nickname: String,
    val profilePictureUrl: String,
    val phoneNumber: String,
    val contactName: String
)
