/*
 * Compares two courses only on the fields that their displayed summary uses.
 */
@file:JvmName("CourseKt")

package com.briralin.model.listen.course

/**
 * Returns true when id, imageUploadId, title, artist and numberOfEpisodes are all equal; image,
 * description and every other field are ignored.
 */
fun Course.equalsDisplayDetails(newCourse: Course): Boolean {
    return id == newCourse.id && imageUploadId == newCourse.imageUploadId && title == newCourse.title
            && artist == newCourse.artist && numberOfEpisodes == newCourse.numberOfEpisodes
}
