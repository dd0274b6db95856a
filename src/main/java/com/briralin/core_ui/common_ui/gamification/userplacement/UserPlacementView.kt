/*
 * Draws a circular, outline-clipped badge with a tintable colour layer and a progress image whose
 * top margin encodes a percentage. setPercentage reads measuredHeight, so it must run after
 * layout.
 */
package com.briralin.core_ui.common_ui.gamification.userplacement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.core_ui.R
import com.briralin.core_ui.databinding.ViewUserPlacementBinding
import com.briralin.util.extension.getPxFromDp
import kotlin.math.ceil

class UserPlacementView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ConstraintLayout(context, attributeSet) {

    private val binding =
        ViewUserPlacementBinding.inflate(LayoutInflater.from(context), this)

    private var defaultHeight: Int = context.resources
        .getDimensionPixelSize(R.dimen.user_placement_circle)

    init {
        setBackgroundResource(R.drawable.bg_circle_image)
        clipToOutline = true
        setBackground()
    }

    fun setBackground(@ColorRes color: Int = R.color.user_placement_bg) {
        binding.backgroundColorView.setBackgroundResource(color)
    }

    fun setPercentage(percentage: Int) {
        // Scales the offset when the view is laid out at a size other than the dimension resource.
        // For example, a 100 px default and 200 px measured height give a ratio of 0.5, so the
        // margin is doubled.
        val ratio = defaultHeight.toFloat() / measuredHeight
        val progress = ceil(percentage.toFloat())
        val lp = binding.progressIv.layoutParams as LayoutParams
        // The percentage is treated as a dp value, converted to pixels, and then divided by the
        // ratio.
        lp.setMargins(0, (resources.getPxFromDp(progress) / ratio).toInt(), 0, 0)
        binding.progressIv.layoutParams = lp
    }
}
