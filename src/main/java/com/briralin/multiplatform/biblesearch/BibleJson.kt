/*
 * Serializable shape with a declared book count and the list of book entries.
 */
package com.briralin.multiplatform.biblesearch

import kotlinx.serialization.Serializable

@Serializable
data class BibleJson(
    val numberOfBooks: Int,
    val books: List<BookJson>,
)
