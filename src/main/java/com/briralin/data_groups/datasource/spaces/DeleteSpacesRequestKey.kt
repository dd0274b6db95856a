/*
 * Data class identifying a delete request by a single space ID string.
 */
package com.briralin.data_groups.datasource.spaces

data class DeleteSpacesRequestKey(
    val spaceId: String,
)
