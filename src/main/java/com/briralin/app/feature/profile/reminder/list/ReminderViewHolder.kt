/*
 * Fills one reminder row with a type icon and label, the time, one chip per repeat day and the
 * enabled switch. The listeners set in init read currentReminder, which bind replaces, so a
 * recycled row reports the reminder it now shows. Before the first bind, the listeners do nothing.
 * The switch reports a copy with the new enabled state, while delete and row taps report the
 * reminder unchanged.
 */
package com.briralin.app.feature.profile.reminder.list

import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.briralin.app.R
import com.briralin.app.databinding.ItemReminderBinding
import com.briralin.core_ui.common_ui.extensions.setDefaultPadding
import com.briralin.core_ui.extensions.getTimeInSystemFormat
import com.briralin.model.reminder.Reminder
import com.briralin.model.reminder.copy
import com.briralin.util.extension.color
import com.briralin.util.service.DateTimeService

import java.text.DateFormatSymbols
import java.util.Locale

@StabilityInferred(parameters = 0)
class ReminderViewHolder(
    val binding: ItemReminderBinding,
    private val dateTimeService: DateTimeService,
    onSwitchClicked: (reminder: Reminder) -> Unit,
    onDeleteClicked: (reminder: Reminder) -> Unit,
    onReminderClicked: (reminder: Reminder) -> Unit,
    locale: Locale
) : RecyclerView.ViewHolder(binding.root) {

    private var currentReminder: Reminder? = null

    val list: List<String>

    init {
        // Get localised weekdays and remove the empty first element from the list
        list = DateFormatSymbols(locale).shortWeekdays.filter { it.isNotBlank() }.toMutableList()

        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            val reminder = currentReminder ?: return@setOnCheckedChangeListener

            // Skips states that already match the reminder, such as the isChecked assignment at
            // the end of bind.
            if (isChecked != reminder.isEnabled) {
                onSwitchClicked(reminder.copy(isEnabled = isChecked))
            }
        }

        binding.deleteFl.setOnClickListener { currentReminder?.let(onDeleteClicked) }
        binding.container.setOnClickListener { currentReminder?.let(onReminderClicked) }
    }

    fun bind(reminder: Reminder) = with(binding) {
        val context = root.context

        // Must be set before the switch is updated below. Otherwise that update is compared with
        // the previous reminder and may fire onSwitchClicked.
        currentReminder = reminder

        typeIcon.setImageResource(if (reminder.isWakeUp) R.drawable.bic_sun_outline else R.drawable.bic_moon_outline)
        typeText.text = context.getString(if (reminder.isWakeUp) R.string.wake_up else R.string.wind_down)

        hour.text = dateTimeService.getTimeInSystemFormat(
            context,
            reminder.hour,
            context.getString(
                if (reminder.minutes < 10) R.string.reminder_minutes_one_digit
                else R.string.reminder_minutes_double_digits,
                reminder.minutes
            )
        )

        // The holder is recycled, so chips left from the previous reminder are removed first.
        daysContainer.removeAllViews()

        reminder.repeatDays.forEachIndexed { index, s ->
            daysContainer.addView(
                AppCompatTextView(context).apply {
                    gravity = Gravity.CENTER
                    setTextAppearance(R.style.Caption_Bold_Uppercase)
                    setTextColor(context.color(R.color.TextContent_Medium))
                    // Every chip except the last gets right padding and the item string, and the
                    // last one gets the last-day string.
                    if (index != reminder.repeatDays.size - 1) {
                        setDefaultPadding(right = true, padding = R.dimen.spacing_alpha)
                    }

                    // With the usual seven names, a day of 7 shows Sunday, the same as 0. Values
                    // above 7 or below 0 throw.
                    val weekdayPosition = if (s == list.size) {
                        // In some cases the weekday will be marked as `7` instead of `0`
                        0
                    } else {
                        s
                    }

                    text = context.getString(
                        if (index != reminder.repeatDays.lastIndex) R.string.reminder_day_item else R.string.reminder_last_day_item,
                        list[weekdayPosition]
                    )
                }
            )

        }

        switchView.isChecked = reminder.isEnabled
    }
}
