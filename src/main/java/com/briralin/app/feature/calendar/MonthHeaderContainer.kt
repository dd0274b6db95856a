/*
 * Builds a calendar month header: a row of week-day labels, a month title and previous/next
 * buttons. The constructor adds the labels and wires both buttons once, while bind is called per
 * month to store its YearMonth and set the title and button states. The stored YearMonth is shared
 * state: the click listeners read it, so each button reports whichever month was bound last.
 */
package com.briralin.app.feature.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.briralin.app.R
import com.briralin.app.databinding.ViewCalendarMonthHeaderBinding
import com.briralin.core.experiment.feature_flags.ProductionToolsFeatureFlag
import com.briralin.util.extension.color
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.ViewContainer
import java.time.OffsetDateTime
import java.time.YearMonth
import kotlin.jvm.JvmOverloads

class MonthHeaderContainer(
    view: View,
    weekDays: List<String>,
    private val creationDate: OffsetDateTime,
    private val currentDate: OffsetDateTime,
    private val onNextClicked: (yearMonth: YearMonth) -> Unit,
    private val onPreviousClicked: (yearMonth: YearMonth) -> Unit
) : ViewContainer(view) {

    private val binding = ViewCalendarMonthHeaderBinding.bind(view)
    private val monthText = binding.monthTv
    private val previousBtn = binding.previousMonthIb
    private val nextBtn = binding.nextMonthIb

    /**
     * Stays null until the first bind call, so button taps before then are dropped.
     */
    private var yearMonth: YearMonth? = null

    init {
        // Adds one label per entry, in list order, each time a container is created.
        weekDays.forEach { day ->
            binding.weekDayNameContainer.addView(
                WeekDayTextView(binding.root.context)
                    .apply {
                        text = day
                    }
            )
        }

        // Neither listener looks at isSelected, so a button whose selected state is false still
        // fires its callback.
        nextBtn.setOnClickListener { yearMonth?.let { onNextClicked(it) } }
        previousBtn.setOnClickListener { yearMonth?.let { onPreviousClicked(it) } }
    }

    fun bind(month: CalendarMonth, monthName: String) {
        yearMonth = month.yearMonth
        monthText.text = view.context.getString(R.string.month_template, monthName, yearMonth?.year)

        // With the flag on, both buttons are marked selected for every month.
        val isDateVisible = ProductionToolsFeatureFlag.isEnabled()

        // Selected unless the bound month is the creation date's month: if creationDate falls in
        // the bound month and the flag is off, this is false. The next button applies the same
        // test against currentDate.
        previousBtn.isSelected = isDateVisible ||
                yearMonth == null ||
                yearMonth!!.year != creationDate.year ||
                yearMonth!!.monthValue != creationDate.monthValue
        nextBtn.isSelected = isDateVisible ||
                yearMonth == null ||
                yearMonth!!.year != currentDate.year ||
                yearMonth!!.monthValue != currentDate.monthValue
    }

    class WeekDayTextView @JvmOverloads constructor(
            context: Context,
            attrs: AttributeSet? = null
    ) : AppCompatTextView(context, attrs) {

        init {
            // Every label gets weight 1, so all labels take equal shares of the container's space.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
            gravity = Gravity.CENTER
            setTextAppearance(R.style.Eyebrow)
            setTextColor(context.color(R.color.TextContent_Dark))
        }
    }
}
