/*
 * Parcelable bundle that passes all episodes of a course, an index into that array, and the course
 * itself between screens.
 */
package com.briralin.app.feature.course.detail

import android.os.Parcelable

import com.briralin.model.listen.course.Course
import com.briralin.model.listen.course.Episode

import kotlinx.parcelize.Parcelize

@Parcelize
class CourseDetailNavigationDetails(
    val allEpisodes: Array<Episode>,
    val index: Int,
    val course: Course
) : Parcelable
