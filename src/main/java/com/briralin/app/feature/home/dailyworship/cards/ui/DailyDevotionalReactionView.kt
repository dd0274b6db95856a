/*
 * Shows a reaction icon and count in a ConstraintLayout, and passes root clicks to a callback
 * through the guarded click listener. The binding inflates into this view only when a method first
 * uses it.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.app.R
import com.briralin.app.databinding.ViewDailyDevotionalReactionBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.util.helper.NumberFormatter

class DailyDevotionalReactionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    private val binding: ViewDailyDevotionalReactionBinding by lazy {
        ViewDailyDevotionalReactionBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setClickListener(onClick: () -> Unit) {
        binding.root.setSafeGuardOnClickListener {
            onClick()
        }
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.dailyDevotionalReactionIcon.setImageResource(icon)
    }

    /**
     * Counts are abbreviated from ten thousands upward with two decimal places and suffixes from
     * string resources.
     */
    fun setReactionCount(count: Int) {
        binding.dailyDevotionalReactionCount.text = NumberFormatter.getAbbreviatedNumber(
            value = count,
            thousandsAbbreviation = context.getString(R.string.abbreviated_number_thousands_suffix),
            millionsAbbreviation = context.getString(R.string.abbreviated_number_millions_suffix),
            decimalPlaces = 2,
            startAbbreviationLevel = NumberFormatter.StartAbbreviationLevel.TEN_THOUSANDS
        )

        // A count of zero replaces the formatted text with empty text, which hides the count.
        if(count == 0) {
            binding.dailyDevotionalReactionCount.text = ""
        }
    }

    fun showReactionCountPlaceholder() {
        // Shows an ellipsis until a real count is set.
        binding.dailyDevotionalReactionCount.text = "..."
    }
}
