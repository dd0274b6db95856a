/*
 * Keeps the latest music category list in memory, and get returns null until cache has been
 * called.
 */
package com.briralin.data.datasource.listen

import com.briralin.model.listen.ListenCategory

class MusicLocalSource {

    private var cache: List<ListenCategory>? = null

    fun cache(categories: List<ListenCategory>) {
        cache = categories
    }

    fun get(): List<ListenCategory>? = cache
}
