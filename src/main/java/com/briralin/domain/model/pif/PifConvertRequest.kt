package com.briralin.domain.model.pif

/**
 * Represents a request to convert a list of users.
 *
 * @property userIds List of user IDs to be converted.
 */
data class PifConvertRequest(
    val userIds: List<String>
)
