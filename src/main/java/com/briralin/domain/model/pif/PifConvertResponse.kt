package com.briralin.domain.model.pif

/**
 * Represents a response containing a list of users.
 *
 * @property successUsers List of user IDs that were successfully converted.
 */
data class PifConvertResponse(
    val successUsers: List<String>
)
