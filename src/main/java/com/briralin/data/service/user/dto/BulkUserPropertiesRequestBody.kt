/*
 * JSON request body listing user IDs to look up, sent under userIdList.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulkUserPropertiesRequestBody(
    @Json(name = "userIdList")
    val userIds: Collection<String>
)
