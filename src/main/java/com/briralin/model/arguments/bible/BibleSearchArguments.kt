/*
 * Argument type that carries only a required Bible version string.
 */
package com.briralin.model.arguments.bible

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BibleSearchArguments(val bibleVersion: String): BibleArguments() {
    companion object{
        const val KEY_BIBLE_SEARCH_ARGS_ID = "Id_Bible_Search_Arguments"
    }
}
