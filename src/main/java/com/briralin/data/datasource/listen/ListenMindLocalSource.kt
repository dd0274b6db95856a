/*
 * Remembers tag lists per language code, the currently chosen tag and a downloads position, all in
 * memory; the position can be changed only through cache(Int).
 */
package com.briralin.data.datasource.listen

class ListenMindLocalSource {

    private val tags = mutableMapOf<String, List<String>>()

    var downloadsPosition: Int = 0
        private set

    var currentTag: String? = null

    fun cache(languageCode: String, tags: List<String>) {
        this.tags[languageCode] = tags
    }

    fun get(languageCode: String): List<String>? {
        return this.tags[languageCode]
    }

    fun cache(downloadsPosition: Int) {
        this.downloadsPosition = downloadsPosition
    }
}
