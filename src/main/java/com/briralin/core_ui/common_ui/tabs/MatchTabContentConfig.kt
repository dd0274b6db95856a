package com.briralin.core_ui.common_ui.tabs

import android.text.TextPaint
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.core_ui.databinding.ItemTabFullWidthBinding

/**
 * The width comes from the label's share of all titles when titles are given. Otherwise it is an
 * even split of the parent.
 */
class MatchTabContentConfig(
    override val binding: ItemTabFullWidthBinding,
    private val getParentItemCount: () -> Int,
    private val getParentWidth: () -> Int,
    private val shouldCenterText: Boolean,
    private val getAllTabTitles: (() -> List<String>)? = null
) : TabContentConfig(binding) {

    override val tabIndicator: ImageView get() = binding.tabIndicator
    override val tabTitle: TextView get() = binding.tabTitle
    override val badgeView: View get() = binding.badgeView

    /**
     * Paint used to *measure* tab title text. A detached copy of [binding]'s title
     * TextView paint, carrying the identical typeface/textSize.
     */
    private val measurePaint: TextPaint by lazy { TextPaint(binding.tabTitle.paint) }

    /** Fixed horizontal padding (px) added to each tab's measured title width. */
    private val minPaddingPx: Float by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            PROPORTIONAL_TAB_MIN_PADDING_DP,
            binding.root.resources.displayMetrics
        )
    }

    /**
     * The tab's width as a fraction of the parent's width, proportional to its own
     * label's share of all labels. `null` when proportioning isn't applicable (no
     * titles callback, no titles, zero total width) — the caller then falls back to
     * an even split.
     */
    private fun proportionalWidth(parentWidth: Int): Int? {
        // A null callback or an empty list falls back to the even split.
        val allTitles = getAllTabTitles?.invoke()?.takeIf { it.isNotEmpty() } ?: return null
        val label = binding.tabTitle.text?.toString().orEmpty()
        // Both sides measure uppercased text, so shares add up to about parentWidth. With 48px
        // padding, labels of 52 and 152px give 100/300 and 200/300. Of 900px that is 300 and 600.
        val totalLabelWidth = allTitles
            .map { measurePaint.measureText(it.uppercase()) + minPaddingPx }
            .sum()
            .takeIf { it > 0f } ?: return null
        // toInt truncates, so the tabs can total a few pixels less than the parent.
        return (((measurePaint.measureText(label.uppercase()) + minPaddingPx) / totalLabelWidth) * parentWidth).toInt()
    }

    override fun init() {
        val parentWidth = getParentWidth()
        // A parent not yet measured leaves the layout params unchanged.
        if (parentWidth <= 0) return
        val width = proportionalWidth(parentWidth) ?: run {
            val itemCount = getParentItemCount()
            // Zero items returns before dividing, so the width is left as it was.
            if (itemCount <= 0) return
            parentWidth / itemCount
        }
        binding.root.layoutParams = binding.root.layoutParams.apply {
            this.width = width
        }

        if (shouldCenterText) {
            binding.tabTitle.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Drops the start margin and pins the end to the parent so the title can be
                    // centred. Reassigning layoutParams requests a new layout.
                    marginStart = 0
                    goneEndMargin = 0
                    gravity = Gravity.CENTER
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams = this
                }
            }
        }
    }

    companion object {
        /** Minimum horizontal padding per tab, in dp, added around the label. */
        const val PROPORTIONAL_TAB_MIN_PADDING_DP = 48f
    }
}
