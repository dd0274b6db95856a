/*
 * Parcelable list of course progress entries belonging to one user ID.
 */
package com.briralin.model.listen.course

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MyCourses(
  val userId: String,
  val courses: List<CourseProgress>,
) : Parcelable
