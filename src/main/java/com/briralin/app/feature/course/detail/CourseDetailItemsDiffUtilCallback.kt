/*
 * Tells RecyclerView list diffing which course detail rows are the same entry and whether their
 * contents changed.
 */
package com.briralin.app.feature.course.detail

import androidx.recyclerview.widget.DiffUtil

class CourseDetailItemsDiffUtilCallback : DiffUtil.ItemCallback<CourseDetailItem>() {
    override fun areItemsTheSame(oldItem: CourseDetailItem, newItem: CourseDetailItem): Boolean {
        return when {
            oldItem is CourseDetailItem.Header && newItem is CourseDetailItem.Header -> {
                // Headers match by course id, so a new episode count or state is treated as a
                // content change, not a new row.
                oldItem.course.id == newItem.course.id
            }

            oldItem is CourseDetailItem.Episode && newItem is CourseDetailItem.Episode -> {
                oldItem.episode.id == newItem.episode.id
            }

            else -> {
                // A header and an episode are different data classes, so this is always false.
                oldItem == newItem
            }
        }
    }

    override fun areContentsTheSame(oldItem: CourseDetailItem, newItem: CourseDetailItem): Boolean {
        return oldItem == newItem
    }
}
