/*
 * Wraps one required, non-null Course for a course share link.
 */
package com.briralin.app.data.model.share

import com.briralin.model.listen.course.Course

data class CourseDeeplinkData(
    val course: Course
) : DeeplinkData
