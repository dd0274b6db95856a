/*
 * Request body for posting an annotation comment; commentText is sent under JSON key "content".
 */
package com.briralin.data.datasource.bible_hub

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateBibleAnnotationCommentRequestBody(
    @Json(name = "content") val commentText: String
)
