/*
 * Saves and restores a ScrollView's scroll offset through a Bundle under one key, and scrolls to
 * the bottom of the last child. Restoring scrolls at once only when layout is complete; otherwise
 * it waits for the next layout pass.
 */
package com.briralin.core_ui.extensions

import android.os.Bundle
import android.view.View
import android.widget.ScrollView

private const val SCROLL_POSITION = "scrollPosition"

/**
 * Extension function to save the state of a ScrollView.
 */
fun ScrollView.onSaveInstanceState(outState: Bundle) {
    // Stored as [x, y], which restoreInstanceState reads back as index 0 and 1.
    outState.putIntArray(SCROLL_POSITION, intArrayOf(scrollX, scrollY))
}

/**
 * Extension function to restore the state of a ScrollView.
 */
fun ScrollView.restoreInstanceState(savedInstanceState: Bundle?) {
    savedInstanceState?.let { restoreInstanceState ->
        restoreInstanceState.getIntArray(SCROLL_POSITION)?.let { pos ->
            if (isLaidOut && !isLayoutRequested) {
                scrollTo(pos[0], pos[1])
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so the saved offset is applied once
                        // and not on every later layout.
                        v.removeOnLayoutChangeListener(this)
                        scrollTo(pos[0], pos[1])
                    }
                })
            }
        }
    }
}

private fun ScrollView.getMeasureScrollHeight(): Int {
    // This is the distance from the viewport's bottom edge to the last child's bottom plus bottom
    // padding. For example, a child bottom of 1200, padding 20, scrollY 500 and height 600 give
    // 120. A zero or negative result means the view is already at the bottom.
    val diff = getChildAt(childCount - 1).bottom + paddingBottom - (scrollY + height)
    return diff
}


fun ScrollView.scrollToBottom(isInstant: Boolean = true) {
    if (isInstant)
        scrollBy(0, getMeasureScrollHeight())
    else
        smoothScrollBy(0, getMeasureScrollHeight())
}
