/*
 * Decodes the JSON object stored under a key into an Algolia HighlightResult, or returns null when
 * the key is missing.
 */
package com.briralin.app.extensions

import com.algolia.search.model.search.HighlightResult
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

fun JsonObject.toHighlight(key: String): HighlightResult? {
    return get(key)
        ?.jsonObject
        ?.let { Json.decodeFromJsonElement(HighlightResult.serializer(), it) }
}
