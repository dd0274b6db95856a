/*
 * Serializable chapter with its number and paragraphs, whose id is read from the "_id" key.
 */
package com.briralin.multiplatform.biblesearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChapterJson(
    @SerialName("_id") val id: String,
    val number: Int,
    val paragraphs: List<ParagraphJson>,
)
