package com.briralin.multiplatform.biblesearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON schema for a single verse.
 */
@Serializable
data class VerseJson(
    @SerialName("_id") val id: String,
    val number: Int,
    val text: String = "",
    val title: String = ""
)
