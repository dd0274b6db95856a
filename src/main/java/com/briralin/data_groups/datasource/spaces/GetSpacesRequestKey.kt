/*
 * Data class keyed by group ID with an optional language defaulting to null.
 */
package com.briralin.data_groups.datasource.spaces

data class GetSpacesRequestKey(
    val groupId: String,
    val lang: String? = null,
)
