package com.briralin.domain.model.hybrid

/**
 * Represents a response containing a list of users.
 *
 * @property successUsers List of user IDs that were successfully converted.
 */
data class HybridConvertResponse(
    val successUsers: List<String>
)
