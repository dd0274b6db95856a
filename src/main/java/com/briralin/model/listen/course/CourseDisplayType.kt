/*
 * Lists the three display types that a Course's displayType can take.
 */
package com.briralin.model.listen.course

enum class CourseDisplayType {
    SINGLE,
    FEATURED,
    MULTIPLE,
}
