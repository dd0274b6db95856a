/*
 * Swipes between ViewPager2 pages as a crossfade: a partly visible page is held in place and faded
 * by its distance from center, and a page a full width or more away is hidden.
 */
package com.briralin.core_ui.common_ui.pagetransformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class FadeOutPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        when {
            position <= -1F || position >= 1F -> {
                view.translationX = view.width * position
                view.alpha = 0F
            }
            position == 0F -> {
                view.translationX = view.width * position
                view.alpha = 1F
            }
            else -> {
                // position in -1F < x < 1F and x != 0
                view.translationX = view.width * -position
                // For example, position 0.25 shifts the page left by a quarter width, which undoes
                // the scroll, and sets alpha to 0.75.
                view.alpha = 1F - abs(position)
            }
        }
    }
}
