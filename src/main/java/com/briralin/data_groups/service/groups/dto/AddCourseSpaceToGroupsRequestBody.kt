/*
 * Holds group IDs and a course type, serialized under JSON keys of identical names.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCourseSpaceToGroupsRequestBody(
    @Json(name = "groupIds") val groupIds: List<String>,
    @Json(name = "courseType") val courseType: String
)
