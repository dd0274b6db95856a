/*
 * Holds one paragraph decoded from JSON, whose identifier arrives under the key _id.
 */
package com.briralin.multiplatform.biblesearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParagraphJson(
    @SerialName("_id") val id: String,
    val number: Int,
    val verses: List<VerseJson>,
)
