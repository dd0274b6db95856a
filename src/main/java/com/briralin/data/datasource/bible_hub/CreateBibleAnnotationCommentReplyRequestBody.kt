/*
 * Holds the reply text, which Moshi reads and writes under the JSON key "content".
 */
package com.briralin.data.datasource.bible_hub

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateBibleAnnotationCommentReplyRequestBody(
    @Json(name = "content") val replyText: String,
)
