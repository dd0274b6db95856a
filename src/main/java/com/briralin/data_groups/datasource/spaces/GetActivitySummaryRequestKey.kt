/*
 * Data class pairing a page index with page size; equality compares both fields.
 */
package com.briralin.data_groups.datasource.spaces

data class GetActivitySummaryRequestKey(
    val page: Int,
    val pageSize: Int,
)
