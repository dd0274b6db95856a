/*
 * Pairs a sharer's profile picture URL with a nickname; neither field may be null.
 */
package com.briralin.app.feature.evangelism_center

data class EvangelismContentSharerItem(
    val profilePictureUrl: String,
    val nickname: String,
)
