/*
 * Carries a from-today flag, an optional tooltip day and a page position as splash arguments, with
 * Moshi generating its adapter.
 */
package com.briralin.model.arguments.splash

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class CalendarDialogArguments(
    val isFromToday: Boolean,
    val dayToShowTooltipAt: OffsetDateTime?,
    val pagePosition: Int
) : SplashArguments() {
    companion object {
        const val KEY_CALENDAR_DIALOG_ARGS_ID = "Id_Calendar_Dialog_Arguments"
    }
}
