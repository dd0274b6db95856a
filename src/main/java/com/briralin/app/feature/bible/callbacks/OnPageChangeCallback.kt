/*
 * Reports each real ViewPager2 page change, and also calls onPageUp when the new page comes before
 * the previous one.
 */
package com.briralin.app.feature.bible.callbacks

import androidx.viewpager2.widget.ViewPager2

class OnPageChangeCallback(
  private var previousItem: Int,
  private val onPageUp: (position: Int) -> Unit,
  private val onScrollToNext: (position: Int) -> Unit
) :
  ViewPager2.OnPageChangeCallback() {
  override fun onPageSelected(position: Int) {
    super.onPageSelected(position)

    if (position == previousItem) return

    onScrollToNext.invoke(position)

    // Moving from page 3 to 1 calls onScrollToNext(1) then onPageUp(1); moving from 3 to 4 calls
    // only onScrollToNext(4).
    if (position < previousItem) {
      onPageUp.invoke(position)
    }

    previousItem = position
  }
}
