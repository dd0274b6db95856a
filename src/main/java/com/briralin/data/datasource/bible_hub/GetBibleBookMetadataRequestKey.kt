/*
 * Wraps one book id in a key that compares by value.
 */
package com.briralin.data.datasource.bible_hub

data class GetBibleBookMetadataRequestKey(
    val bookId: String
)
