/*
 * Holds tag strings, listen categories and an integer position for downloads.
 */
package com.briralin.model.listen

data class ListenContent(
    val tags: List<String>,
    val categoriesWithStoryListens: List<ListenCategory>,
    val downloadsPosition: Int
)
