package com.briralin.domain.model.hybrid

/**
 * Represents a request to convert a list of users.
 *
 * @property userIds List of user IDs to be converted.
 */
data class HybridConvertRequest(
    val userIds: List<String>
)
