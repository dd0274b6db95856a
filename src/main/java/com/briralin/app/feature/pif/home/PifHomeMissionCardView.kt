/*
 * Displays a mission card: its layout is inflated into the card itself, and bind fills the title
 * and two subtitle lines.
 */
package com.briralin.app.feature.pif.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.briralin.app.databinding.ViewPifHomeMissionCardBinding
import com.briralin.app.feature.pif.common.PifHomeCardView

class PifHomeMissionCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : PifHomeCardView(context, attrs) {
    private val binding = ViewPifHomeMissionCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each call overwrites all three texts, so rebinding leaves no stale values.
     */
    fun bind(title: String, subtitle1: String, subtitle2: String) {
        binding.tvTitle.setText(title)
        binding.tvSubtitle1.text = subtitle1
        binding.tvSubtitle2.text = subtitle2
    }
}
