/*
 * Records whether optional habits exist and whether they are completed.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionalHabitStatus(val hasOptionalHabits: Boolean, val isOptionalCompleted: Boolean) {
}
