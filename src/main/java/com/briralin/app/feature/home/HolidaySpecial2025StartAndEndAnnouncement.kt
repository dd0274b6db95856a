/*
 * A ScreenType at priority 35 whose sealed Type selects Start or End, and both variants share that
 * priority.
 */
package com.briralin.app.feature.home

public data class HolidaySpecial2025StartAndEndAnnouncement(
    public val type: Type
) : ScreenType(
    priority = 35
) {
    public sealed interface Type {
        public data object Start : Type
        public data object End : Type
    }
}
