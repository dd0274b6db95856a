/*
 * Pairs a profile picture URL with a nickname for one content sharer.
 */
package com.briralin.domain.model.evangelism

data class EvangelismContentSharer(
    val profilePictureUrl: String,
    val nickname: String,
)
