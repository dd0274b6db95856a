/*
 * Draws one week-day chip that toggles when clicked. A click flips its repeat state through
 * setIsSelected, which swaps the background and text colour between the selected and unselected
 * looks and then reports the new state to the one registered listener.
 */
package com.briralin.app.feature.profile.reminder.create

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.briralin.app.R
import com.briralin.util.extension.color
import com.briralin.util.extension.drawable

class RepeatWeekDay @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : AppCompatTextView(context, attributeSet) {

    private var isSelectedListener: ((Boolean) -> Unit)? = null

    init {
        isAllCaps = true
        gravity = Gravity.CENTER
        setTextAppearance(R.style.Heading_3)
        setTextColor(context.color(R.color.Brand_DelightfulPeach200))
        background = context.drawable(R.drawable.repeat_reminder_week_day_unselected)
        setOnClickListener { setIsSelected(!isRepeatingSelected) }
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one, and state changes made
     * before any listener is set reach nobody.
     */
    fun addIsSelectedListener(isSelectedListener: (Boolean) -> Unit) {
        this.isSelectedListener = isSelectedListener
    }

    private var isRepeatingSelected: Boolean = false
    val isRepeatSelected: Boolean
        get() = isRepeatingSelected

    /**
     * Notifies the listener on every call, including calls from code and calls that leave the
     * state unchanged.
     */
    fun setIsSelected(isSelected: Boolean) {
        isRepeatingSelected = isSelected
        background = context.drawable(if (isRepeatingSelected) R.drawable.repeat_reminder_week_day_selected else R.drawable.repeat_reminder_week_day_unselected)
        setTextColor(context.color(if (isRepeatingSelected) R.color.TextContent_Light else R.color.Brand_DelightfulPeach200))
        isSelectedListener?.invoke(isRepeatingSelected)
    }
}
