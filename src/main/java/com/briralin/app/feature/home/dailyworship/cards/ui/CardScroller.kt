/*
 * Scrolls a RecyclerView just far enough to bring a card into view, shifting card indices past the
 * rows above the cards. Each call cancels any scroll still running, measures the card against the
 * list's drawing rect, and then starts the scroll only while the lifecycle is resumed.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui

import android.graphics.Rect
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import kotlinx.coroutines.Job
import kotlin.math.abs

class CardScroller(
    private val numberOfViewsAboveCards: Int,
    private val coroutineScope: LifecycleCoroutineScope
) {
    private var scrollJob: Job? = null

    fun scrollToCardIndex(recyclerView: RecyclerView, cardIndex: Int) {
        if (scrollJob?.isActive == true) {
            scrollJob?.cancel()
        }

        // For example, card 0 with two header rows sits at adapter position 2.
        val cardPositionInRecycler = cardIndex + numberOfViewsAboveCards
        val cardView = recyclerView.layoutManager?.findViewByPosition(cardPositionInRecycler)
        // Nothing happens when the card has no laid-out view, such as when it is off screen.
        cardView?.let { card ->
            val resources = recyclerView.context.resources
            val rvRect = Rect()
            recyclerView.getDrawingRect(rvRect)

            val scrollPadding = resources.getDimensionPixelSize(R.dimen.scroll_view_padding)
            val bottomNavViewHeight = resources.getDimensionPixelSize(R.dimen.bottom_nav_aproximate_height)

            val recyclerViewY = recyclerView.y.toInt()
            val positionWithOffset = card.y + recyclerViewY
            // The bottom nav height is added so that a card hidden behind the nav counts as off
            // screen.
            val cardBottom = positionWithOffset + card.height + bottomNavViewHeight

            val requiresScrollingUp = rvRect.top >= positionWithOffset
            val bottomDifference = rvRect.bottom - cardBottom
            val requiresScrollingDown = bottomDifference <= 0f

            scrollJob = coroutineScope.launchWhenResumed {
                // The upward case wins when both apply, and the job does nothing when neither
                // applies.
                when {
                    requiresScrollingUp -> {
                        recyclerView.smoothScrollBy(0, positionWithOffset.toInt())
                    }
                    requiresScrollingDown -> {
                        recyclerView.smoothScrollBy(0, abs(bottomDifference.toInt()) + recyclerViewY - scrollPadding)
                    }
                }
            }
        }
    }
}
