/*
 * Serializable search query of tags and free text that encodes itself to a JSON string through its
 * generated serializer and the default Json instance.
 */
package com.briralin.model.bible

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
class BibleSearchQuery(
    val tags: List<String>,
    val text: String,
) {
    fun toJsonString(): String {
        return Json.encodeToString(serializer(), this)
    }
}
