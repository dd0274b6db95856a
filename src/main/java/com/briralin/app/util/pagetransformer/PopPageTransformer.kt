/*
 * Cancels ViewPager2's own sliding by moving each page back by its scroll offset, so pages change
 * in place and are shown only near the center.
 */
package com.briralin.app.util.pagetransformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class PopPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Position 1 moves the page back by one full width.
        page.translationX = -position * page.width

        // At exactly 0.5 neither branch runs, so the page keeps whatever visibility it had before.
        if (Math.abs(position) < HALF_PAGE) {
            page.visibility = View.VISIBLE
        } else if (Math.abs(position) > HALF_PAGE) {
            page.visibility = View.GONE
        }
    }

    companion object {
        private const val HALF_PAGE = 0.5
    }
}
