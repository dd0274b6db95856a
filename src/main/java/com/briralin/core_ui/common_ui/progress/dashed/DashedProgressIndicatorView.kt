/*
 * Draws a bar of ten equal-width segments, the first ones active, by rebuilding all its children
 * each time a count is set.
 */
package com.briralin.core_ui.common_ui.progress.dashed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.briralin.core_ui.R
import com.briralin.core_ui.databinding.ViewDashedProgressIndicatorBinding

import kotlinx.coroutines.flow.MutableStateFlow

class DashedProgressIndicatorView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    private val binding: ViewDashedProgressIndicatorBinding =
        ViewDashedProgressIndicatorBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    private val progress = MutableStateFlow(0)

    private val maxProgress = 10

    fun setProgressCount(progressCount: Int) {
        progress.value = progressCount
        // Clears old segments and also the views inflated from the binding, so child index i is
        // always the i-th segment added below.
        removeAllViews()
        // A count of 3 gives three active and seven inactive segments; counts at or below 0 give
        // none active, at or above 10 all active.
        for (i in 0 until maxProgress) {
            when {
                i < progress.value -> {
                    LayoutInflater.from(binding.root.context)
                        .inflate(R.layout.item_dashed_progress_indicator, this)
                    getChildAt(i).layoutParams = getChildAt(i).layoutParams.apply {
                        // Integer division: a 305-pixel-wide view gives 30-pixel segments; before
                        // layout the width is 0, so segments are 0 wide.
                        width = this@DashedProgressIndicatorView.width / maxProgress
                    }
                }
                else -> {
                    LayoutInflater.from(binding.root.context)
                        .inflate(R.layout.item_dashed_progress_indicator_inactive, this)
                    getChildAt(i).layoutParams = getChildAt(i).layoutParams.apply {
                        width = this@DashedProgressIndicatorView.width / maxProgress
                    }
                }
            }
        }
    }
}
