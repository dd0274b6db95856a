package com.briralin.app.feature.listen.seeall.course

import androidx.recyclerview.widget.DiffUtil
import com.briralin.model.listen.course.Course
import com.briralin.model.listen.course.equalsDisplayDetails

/**
 * Courses are the same row by id; a row is redrawn only when a field the card shows changes.
 */
class CourseDiffUtilCallback : DiffUtil.ItemCallback<Course>() {
    override fun areItemsTheSame(oldItem: Course, newItem: Course): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Course, newItem: Course): Boolean =
        oldItem.equalsDisplayDetails(newItem)
}
