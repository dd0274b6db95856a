/*
 * Holds parsed Bibles in memory by tag; re-caching a tag replaces it, and unknown tags give null.
 */
package com.briralin.data.datasource.bible

import com.briralin.model.bible.Bible

class BibleLocalSource {

    private val bibleCache = mutableMapOf<String, Bible>()

    fun cache(tag: String, bible: Bible) {
        bibleCache[tag] = bible
    }

    fun get(tag: String): Bible? = bibleCache[tag]
}
