/*
 * Callback that receives a ViewPager2 scroll-state constant when the drag state changes.
 */
package com.briralin.app.util.view

import androidx.viewpager2.widget.ViewPager2

interface DragStateChangeListener {
    fun onDragStateChanged(@ViewPager2.ScrollState state: Int)
}
