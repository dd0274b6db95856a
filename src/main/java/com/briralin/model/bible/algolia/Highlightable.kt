/*
 * Turns the highlight stored under one attribute of an implementer's Algolia highlight-result JSON
 * into tokens; findHighlight can first narrow the JSON to a nested object, and the tokenizer
 * strips the preTag/postTag markers.
 */
package com.briralin.model.bible.algolia

import com.algolia.search.model.Attribute
import com.algolia.search.serialize.toHighlight

import kotlinx.serialization.json.JsonObject

interface Highlightable {

 /**
  * Reads the highlight for [key] from the Algolia highlight result and tokenizes it.
  */
 fun getHighlight(
  key: String,
  findHighlight: (JsonObject) -> JsonObject = { json -> json },
  preTag: String = "<em>",
  postTag: String = "</em>"
 ): HighlightedString? {
  // Yields null when there is no highlight result or the key has no highlight.
  return _highlightResult?.let { _highlightResult ->
   val highlight = findHighlight(_highlightResult).toHighlight(key) ?: return null
   HighlightTokenizer(preTag, postTag).invoke(highlight.value)
  }
 }

 fun getHighlight(
  key: Attribute, findHighlight: (JsonObject) -> JsonObject = { json -> json },
  preTag: String = "<em>",
  postTag: String = "</em>"
 ): HighlightedString? = getHighlight(key.raw, findHighlight, preTag, postTag)

 val _highlightResult: JsonObject?
}
