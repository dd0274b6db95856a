/*
 * Names the four kinds of daily worship content this code tells apart.
 */
package com.briralin.model.dailyworship

enum class HabitType {
    DAILY_QUOTE,
    PASSAGE,
    DEVOTIONAL,
    REFLECTION
}
