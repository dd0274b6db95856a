/*
 * Copies a weekly theme record into the app model field for field, with no defaults or checks.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.dailyworship.dto.WeeklyThemeDto
import com.briralin.model.dailyworship.WeeklyTheme

fun WeeklyThemeDto.toWeeklyTheme(): WeeklyTheme {
    return WeeklyTheme(
        id = id,
        week = week,
        year = year,
        theme = theme
    )
}
