/*
 * Wraps a list of book ids; equality compares the list contents in order.
 */
package com.briralin.data.datasource.bible_hub

data class GetBibleTestamentMetadataRequestKey(
    val bookIds: List<String>
)
