/*
 * Holds the list of courses read from the JSON key "courses".
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoursesDto(

    @Json(name = "courses") val courses: List<CourseDto>,
)
