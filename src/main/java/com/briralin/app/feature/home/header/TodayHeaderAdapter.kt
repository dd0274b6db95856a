/*
 * Shows today header rows in a RecyclerView and compares list items with TodayHeaderDiffUtil. A
 * view holder is built for each inflated view and receives the adapter's click callbacks. Binding
 * hands the TodayHeader at that position to the holder.
 */
package com.briralin.app.feature.home.header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.databinding.ItemTodayHeaderBinding
import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime

class TodayHeaderAdapter(
    private val dateTimeService: DateTimeService,
    private val onRefreshButtonClicked: () -> Unit,
    private val onCalendarClicked: () -> Unit,
    private val onWeekViewDateClicked: (OffsetDateTime) -> Unit,
) : ListAdapter<TodayHeader, TodayHeaderViewHolder>(TodayHeaderDiffUtil()) {
    /**
     * The view is inflated without attaching it to the parent because RecyclerView attaches it
     * itself; the lambdas forward each click to the adapter's own callbacks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodayHeaderViewHolder =
        ItemTodayHeaderBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { todayHeaderBinding ->
                TodayHeaderViewHolder(
                    binding = todayHeaderBinding,
                    dateTimeService = dateTimeService,
                    onRefreshButtonClicked =  { onRefreshButtonClicked.invoke() },
                    onCalendarClicked = { onCalendarClicked.invoke() },
                    onWeekViewDateClicked = { clickedDate -> onWeekViewDateClicked.invoke(clickedDate) },
                )
            }

    override fun onBindViewHolder(holder: TodayHeaderViewHolder, position: Int) {
            // Returns without binding when no item is found at this position.
            val item = getItem(position) ?: return
            holder.bind(item)
    }
}
