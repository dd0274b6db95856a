/*
 * Common base so one adapter can hold both holder types and bind any row.
 */
package com.briralin.app.feature.course.detail

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class CourseDisplayItemViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: CourseDetailItem)
}
