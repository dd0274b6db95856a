/*
 * Inflates a streak layout into this LinearLayout and hands its invisible and stationary number
 * views, number switcher, label and bolt image to callers through read-only getters; all text and
 * switching is done by outside code.
 */
package com.briralin.core_ui.common_ui.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView

import com.briralin.core_ui.databinding.ViewStreakTextSwitcherBinding

class StreakTextSwitcherView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /**
     * Passing this as parent puts the inflated views straight under this view at construction.
     */
    private val binding: ViewStreakTextSwitcherBinding =
        ViewStreakTextSwitcherBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    val streakNumberInvisible: TextView get() = binding.streakNumberInvisible
    val streakNumberTs: TextSwitcher get() = binding.streakNumberTs
    val streakNumberStationary: TextView get() = binding.streakNumberStationary
    val dayStreakTv: TextView get() = binding.dayStreakTv
    val boltIv: ImageView get() = binding.boltIv

}
