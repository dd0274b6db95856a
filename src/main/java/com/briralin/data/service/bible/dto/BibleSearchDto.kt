/*
 * Models one Bible passage hit from an Algolia search, read and written with
 * kotlinx.serialization, with "_id" mapped to id. It offers highlighted verse text and verse label
 * through Highlightable's getHighlight, keyed by the attribute names.
 */
package com.briralin.data.service.bible.dto

import com.algolia.search.model.Attribute
import com.algolia.search.model.ObjectID
import com.algolia.search.model.indexing.Indexable
import com.briralin.model.bible.algolia.Highlightable
import com.briralin.model.bible.algolia.HighlightedString

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class BibleSearchDto(
    @SerialName("_id")
    val id: String? = null,
    val verses: String,
    val book: String,
    val chapter: String,
    val verseStart: String,
    val verseEnd: String,
    val text: String,
    val bibleVersion: String,
    override val objectID: ObjectID,
    override val _highlightResult: JsonObject?
) : Indexable, Highlightable {

    /**
     * Worked out on each read, not stored; the key "text" must match the serialized property name.
     */
    val highlightedVerseText: HighlightedString?
        get() = getHighlight(key = Attribute("text"))

    val highlightedVerseTitle: HighlightedString?
        get() = getHighlight(key = Attribute("verses"))

}
