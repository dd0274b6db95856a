/*
 * Binds a TodayHeader into the header layout: the calendar button, the formatted date, the week
 * view, the week theme text and, behind a feature flag, the refresh button. Click listeners are
 * registered once when the holder is created. Bind runs again for each item and refreshes these
 * views from it.
 */
package com.briralin.app.feature.home.header

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemTodayHeaderBinding
import com.briralin.core.experiment.feature_flags.ProductionToolsFeatureFlag
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime

class TodayHeaderViewHolder(
    private val binding: ItemTodayHeaderBinding,
    private val dateTimeService: DateTimeService,
    private val onRefreshButtonClicked: () -> Unit,
    private val onCalendarClicked: () -> Unit,
    private val onWeekViewDateClicked: (OffsetDateTime) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * These are registered here rather than in bind so recycling does not register them again;
     * they call the constructor callbacks and never read item data.
     */
    init {
        binding.calendarBtn.setOnClickListener { onCalendarClicked.invoke() }
        binding.refreshBtn.setSafeGuardOnClickListener(onSafeGuardClick = {
            onRefreshButtonClicked()
        })
    }

    fun bind(todayHeader: TodayHeader) {
        binding.calendarBtn.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            todayHeader.calendarArrow,
            0,
        )
        binding.calendarBtn.text = binding.root.context.getString(R.string.view_calendar_favorites_cta)
        binding.dateTv.text = dateTimeService.formatCurrentDateForCurrentLanguage(todayHeader.currentDWDate)
        // Read once so that initWeekView and setDays work from the same instant.
        val now: OffsetDateTime = dateTimeService.now()
        binding.weekView.initWeekView(now, todayHeader.monday)
        // The week-view click callback is passed anew on every bind and forwards the tapped date.
        binding.weekView.setDays(
            todayHeader.isBasicUser,
            now = now,
            monday = todayHeader.monday,
            selectedDay = todayHeader.currentDWDate,
            dailyWorshipUserSessions = todayHeader.userSessions,
            createdAccountDateTime = todayHeader.accountCreatedDate
        ) { clickedDate -> onWeekViewDateClicked.invoke(clickedDate) }

        // Visibility follows isTitleVisible, but the subtitle text is set either way.
        binding.weekThemeTv.visibility = if (todayHeader.isTitleVisible) View.VISIBLE else View.GONE
        binding.weekThemeTv.text = todayHeader.headerTitle.subTitle
        if (ProductionToolsFeatureFlag.isEnabled()) {
            binding.refreshBtn.visible()
        }
    }
}
