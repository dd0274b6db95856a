/*
 * Data class identifying a request by one space ID; equality compares that field.
 */
package com.briralin.data_groups.datasource.spaces

data class GetSpaceRequestKey(
    val spaceId: String,
)
