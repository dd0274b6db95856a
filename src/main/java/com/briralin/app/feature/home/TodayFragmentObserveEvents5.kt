/*
 * When a favorite is saved, shows a clickable confirmation message whose tap opens the calendar;
 * an unsaved state or a fragment without an activity shows nothing.
 */
package com.briralin.app.feature.home

import android.content.Context
import com.briralin.app.R

internal fun TodayFragment.onFavoriteSavedChanged(saved: Boolean) {
    if (!saved) return
    val ctx = activity ?: return
    this.announcementService.showClickableMessage(
        this.requireActivity(),
        saved,
        ctx.getString(R.string.toast_daily_worship_favorite_saved_confirmation),
        { context ->
            this.navigateToCalendar(context)
        },
    )
}

@Suppress("UNUSED_PARAMETER")
private fun TodayFragment.navigateToCalendar(context: Context) {
    // Nothing happens when calendarNavigator is null, and the context argument is ignored.
    this.calendarNavigator?.navigateToCalendar(this.viewModel.isToday(), pagePosition = 1)
}
