/*
 * Inflates a tree progress layout into this LinearLayout and exposes its invisible text, text
 * switcher and two dashed progress indicators through getters, leaving all updates to callers, who
 * set each indicator's segments through its setProgressCount.
 */
package com.briralin.core_ui.common_ui.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView

import com.briralin.core_ui.common_ui.progress.dashed.DashedProgressIndicatorView
import com.briralin.core_ui.databinding.ViewTreeProgressCounterBinding

class TreeProgressCounterView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /**
     * Inflation happens during construction, so every getter below is usable once the view exists.
     */
    private val binding: ViewTreeProgressCounterBinding =
        ViewTreeProgressCounterBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    val treeProgressInvisible: TextView get() = binding.treeProgressInvisible
    val treeProgressTs: TextSwitcher get() = binding.treeProgressTs
    val dashedProgressIndicatorViewOld: DashedProgressIndicatorView get() = binding.dashedProgressIndicatorViewOld
    val dashedProgressIndicatorViewNew: DashedProgressIndicatorView get() = binding.dashedProgressIndicatorViewNew
}
