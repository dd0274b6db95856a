/*
 * Data class keyed by group ID, used to cache thumbnail library URL lists.
 */
package com.briralin.data_groups.datasource.spaces

data class GetSpaceThumbnailLibraryUrlsRequestKey(
    val groupId: String,
)
