/*
 * Progress states of a course, carried by the list's header row.
 */
package com.briralin.app.feature.course.detail

enum class CourseState {
    NOT_STARTED, LOCKED, STARTED
}
