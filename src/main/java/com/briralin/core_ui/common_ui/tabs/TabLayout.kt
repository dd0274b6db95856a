/*
 * A FrameLayout that inflates the tab bar layout into itself and exposes the inner RecyclerView
 * for the caller to give an adapter and layout manager.
 */
package com.briralin.core_ui.common_ui.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.briralin.core_ui.databinding.ViewTablayoutBinding
import kotlin.jvm.JvmOverloads

class TabLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {

    private val binding =
        ViewTablayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // With no item animator, resubmitted lists (selection or badge changes) rebind in place
        // without change animations.
        binding.tabsRv.itemAnimator = null
    }

    val tabsRv: RecyclerView get() = binding.tabsRv
}
