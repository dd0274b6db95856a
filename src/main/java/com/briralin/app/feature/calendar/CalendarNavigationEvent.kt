/*
 * Carries a clicked calendar day with its basic and unlocked flags.
 */
package com.briralin.app.feature.calendar

import com.kizitonwose.calendar.core.CalendarDay

class CalendarNavigationEvent(
    val day: CalendarDay,
    val isBasic: Boolean,
    val isUnlocked: Boolean
) {
}
