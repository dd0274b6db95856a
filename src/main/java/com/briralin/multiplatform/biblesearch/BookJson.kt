/*
 * Serializable shape of one book and its chapters, decoded with kotlinx.serialization.
 */
package com.briralin.multiplatform.biblesearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id is read from the "_id" key, and nameLong becomes empty when missing.
 */
@Serializable
data class BookJson(
    @SerialName("_id") val id: String,
    val abbreviation: String,
    val name: String,
    val nameLong: String = "",
    val chapters: List<ChapterJson>,
)
